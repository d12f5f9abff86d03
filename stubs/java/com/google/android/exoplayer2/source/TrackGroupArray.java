package com.google.android.exoplayer2.source;

/** Stand-in for the media player's track group array; it carries nothing here. */
public class TrackGroupArray {
}
