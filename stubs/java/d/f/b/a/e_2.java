package d.f.b.a;

import d.f.b.a.p0.i;

/** Stand-in for the media player's load control: it keeps its buffer settings. */
public class e_2 {

    public final i allocator;
    public final int minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferAfterRebufferMs, targetBufferBytes;
    public final boolean prioritizeTime;

    public e_2(i allocator, int minBufferMs, int maxBufferMs, int bufferForPlaybackMs,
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
