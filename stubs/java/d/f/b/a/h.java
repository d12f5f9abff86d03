package d.f.b.a;

/** Stand-in for the media player's playback error. */
public class h extends Exception {

    public h(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
