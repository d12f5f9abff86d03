package d.f.b.b.g.a;

/** Stand-in for the ad SDK's media content of a native ad. */
public class ej2 {

    public final Object a;

    public ej2(Object media) {
        this.a = media;
    }
}
