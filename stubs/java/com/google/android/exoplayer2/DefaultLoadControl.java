package com.google.android.exoplayer2;

import com.google.android.exoplayer2.upstream.DefaultAllocator;

/** Stand-in for the media player's load control: it keeps its buffer settings. */
public class DefaultLoadControl {

    public final DefaultAllocator allocator;
    public final int minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferAfterRebufferMs, targetBufferBytes;
    public final boolean prioritizeTime;

    /**
     * Only stores the values; unlike ExoPlayer, nothing here decides loading or the start of
     * playback from them.
     */
    public DefaultLoadControl(DefaultAllocator allocator, int minBufferMs, int maxBufferMs, int bufferForPlaybackMs,
               int bufferAfterRebufferMs, int targetBufferBytes, boolean prioritizeTime) {
        this.allocator = allocator;
        this.minBufferMs = minBufferMs;
        this.maxBufferMs = maxBufferMs;
        this.bufferForPlaybackMs = bufferForPlaybackMs;
        this.bufferAfterRebufferMs = bufferAfterRebufferMs;
        this.targetBufferBytes = targetBufferBytes;
        this.prioritizeTime = prioritizeTime;
    }
}
