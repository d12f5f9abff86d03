package com.google.android.exoplayer2.trackselection;

/** Stand-in for the media player's track selection array; it carries nothing here. */
public class TrackSelectionArray {
}
