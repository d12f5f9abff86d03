package d.f.b.b.g.a;

import d.f.b.b.a.q.j;

/** Stand-in for the ad SDK's wrapper of the loaded-native-ad listener. */
public class v4 {

    public final j.a_2 a;

    public v4(j.a_2 listener) {
        this.a = listener;
    }
}
