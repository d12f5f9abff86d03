package com.google.android.exoplayer2;

/** Stand-in for the media player's playback parameters; it carries nothing here. */
public class PlaybackParameters {
}
