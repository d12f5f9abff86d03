package d.f.b.b.a;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

import d.f.b.b.g.a.k4;
import d.f.b.b.g.a.ug2;

/**
 * Stand-in for the ad SDK's native ad loader. A load with a non-empty unit id posts a native ad
 * whose texts name the unit to the builder's loaded listener; an empty one posts
 * onAdFailedToLoad(1) to its ad listener.
 */
public class c_2 {

    public final Context context;
    public final ug2 builder;

    public c_2(Context context, ug2 builder) {
        this.context = context;
        this.builder = builder;
    }

    public void a(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                String unit = builder.adUnitId;
                if (unit == null || unit.isEmpty()) {
                    if (builder.adListener != null) builder.adListener.a.onAdFailedToLoad(1);
                } else if (builder.loadedListener != null) {
                    builder.loadedListener.a.a(new k4("AdMob native " + unit, "Sponsored by " + unit,
                            "Install", 4.5, "Advertiser of " + unit,
                            new ColorDrawable(Color.rgb(255, 152, 0)), "Video of " + unit));
                }
            }
        });
    }
}
