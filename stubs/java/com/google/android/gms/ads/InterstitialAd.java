package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad SDK's interstitial. A load with a non-empty unit id makes it loaded and calls
 * the listener's onAdLoaded(); an empty one calls onAdFailedToLoad(1). Showing a loaded ad posts
 * its close, onAdClosed(), to the listener set by then. Every result is posted to the main looper.
 */
public class InterstitialAd {

    /** The ad's inner handle; its show() shows the ad too. */
    public final Delegate delegate = new Delegate();
    public final Context context;
    public final Handler main = new Handler(Looper.getMainLooper());
    public String adUnitId = "";
    public AdListener adListener;
    public boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        main.post(new Runnable() {
            @Override
            public void run() {
                // Nothing is fetched here, so success rests only on the unit id being non-empty.
                loaded = adUnitId != null && !adUnitId.isEmpty();
                if (adListener == null) return;
                if (loaded) adListener.onAdLoaded();
                else adListener.onAdFailedToLoad(1);
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        // No ad appears here, and only onAdClosed is posted, without the onAdOpened that the SDK
        // sends when its ad opens.
        main.post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) adListener.onAdClosed();
            }
        });
    }

    public class Delegate {
        public void show() {
            InterstitialAd.this.show();
        }
    }
}
