package com.google.android.exoplayer2;

/** Stand-in for the media player's timeline of the media; it carries nothing here. */
public class Timeline {
}
