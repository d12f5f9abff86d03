package com.google.android.exoplayer2.upstream;

/** Stand-in for the media player's buffer allocator. */
public class DefaultAllocator {

    public final boolean trimOnReset;
    public final int segmentSize;

    public DefaultAllocator(boolean trimOnReset, int segmentSize) {
        this.trimOnReset = trimOnReset;
        this.segmentSize = segmentSize;
    }
}
