package d.f.b.a.p0;

/** Stand-in for the media player's buffer allocator. */
public class i {

    public final boolean trimOnReset;
    public final int segmentSize;

    public i(boolean trimOnReset, int segmentSize) {
        this.trimOnReset = trimOnReset;
        this.segmentSize = segmentSize;
    }
}
