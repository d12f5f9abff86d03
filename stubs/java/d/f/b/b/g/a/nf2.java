package d.f.b.b.g.a;

import com.google.android.gms.ads.AdListener;

/** Stand-in for the ad SDK's wrapper of the native loader's ad listener. */
public class nf2 {

    public final AdListener a;

    public nf2(AdListener listener) {
        this.a = listener;
    }
}
