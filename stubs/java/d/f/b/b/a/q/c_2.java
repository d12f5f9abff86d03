package d.f.b.b.a.q;

import d.f.b.b.a.o;

/** Stand-in for the ad SDK's native ad options, built by a_2 with its video options e. */
public class c_2 {

    public final o e;

    public c_2(a_2 builder) {
        this.e = builder.e;
    }

    public static class a_2 {
        public o e;

        public c_2 a() {
            return new c_2(this);
        }
    }
}
