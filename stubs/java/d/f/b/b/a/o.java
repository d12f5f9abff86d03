package d.f.b.b.a;

/** Stand-in for the ad SDK's video options; a is the start-muted flag. */
public class o {

    public final boolean a;

    public o(a_2 builder, Object unused) {
        this.a = builder.a;
    }

    public static class a_2 {
        public boolean a;
    }
}
