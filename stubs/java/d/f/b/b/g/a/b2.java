package d.f.b.b.g.a;

import d.f.b.b.a.q.c_2;

/** Stand-in for the ad SDK's wrapper of native ad options. */
public class b2 {

    public final c_2 a;

    public b2(c_2 options) {
        this.a = options;
    }
}
