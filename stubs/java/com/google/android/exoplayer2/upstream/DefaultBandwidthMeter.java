package com.google.android.exoplayer2.upstream;

/** Stand-in for the media player's bandwidth meter; it measures nothing here. */
public class DefaultBandwidthMeter {
}
