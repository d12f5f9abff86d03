package d.f.b.b.g.a;

import android.content.Context;

/** Stand-in for the ad SDK's client registry: j.b.a(...) starts a native loader builder. */
public class mg2 {

    public static final mg2 j = new mg2();

    public final a_2 b = new a_2();

    public static class a_2 {
        public ug2 a(Context context, String adUnitId, ra adapterCreator) {
            return new ug2(context, adUnitId);
        }
    }
}
