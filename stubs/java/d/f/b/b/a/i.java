package d.f.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad SDK's interstitial. A load with a non-empty unit id makes it loaded and calls
 * the listener's d(); an empty one calls a(1). Showing a loaded ad posts its close, a(), to the
 * listener set by then. Every result is posted to the main looper.
 */
public class i {

    /** The ad's inner handle; its c() shows the ad too. */
    public final a_2 a = new a_2();
    public final Context context;
    public final Handler main = new Handler(Looper.getMainLooper());
    public String adUnitId = "";
    public b_2 adListener;
    public boolean loaded;

    public i(Context context) {
        this.context = context;
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(b_2 adListener) {
        this.adListener = adListener;
    }

    public void a(d_2 request) {
        main.post(new Runnable() {
            @Override
            public void run() {
                loaded = adUnitId != null && !adUnitId.isEmpty();
                if (adListener == null) return;
                if (loaded) adListener.d();
                else adListener.a(1);
            }
        });
    }

    public boolean a() {
        return loaded;
    }

    public void b() {
        if (!loaded) return;
        loaded = false;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) adListener.a();
            }
        });
    }

    public class a_2 {
        public void c() {
            b();
        }
    }
}
