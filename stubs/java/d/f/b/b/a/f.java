package d.f.b.b.a;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for the ad SDK's banner view. A load with a non-empty unit id shows a banner text that
 * names the unit and calls the listener's onAdLoaded(); an empty one calls onAdFailedToLoad(1). The
 * result is posted to the main looper and goes to the listener set by then.
 */
public class f extends FrameLayout {

    public e_2 adSize;
    public String adUnitId = "";
    public AdListener adListener;

    public f(Context context) {
        super(context);
    }

    public f(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(e_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void a(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId == null || adUnitId.isEmpty()) {
                    if (adListener != null) adListener.onAdFailedToLoad(1);
                    return;
                }
                // The SDK's banner view would request a served ad, but here a local text view is
                // drawn instead and replaces any earlier child.
                TextView banner = new TextView(getContext());
                banner.setText("AdMob banner " + adUnitId);
                banner.setTextColor(Color.WHITE);
                banner.setBackgroundColor(Color.DKGRAY);
                removeAllViews();
                addView(banner, new LayoutParams(adSize == null ? -1 : adSize.width, -2));
                if (adListener != null) adListener.onAdLoaded();
            }
        });
    }
}
