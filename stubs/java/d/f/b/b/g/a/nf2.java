package d.f.b.b.g.a;

import d.f.b.b.a.b_2;

/** Stand-in for the ad SDK's wrapper of the native loader's ad listener. */
public class nf2 {

    public final b_2 a;

    public nf2(b_2 listener) {
        this.a = listener;
    }
}
