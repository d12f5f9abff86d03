package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the audience network's interstitial. A load with a non-empty placement id makes it
 * loaded; an empty one fails with onError. Showing a loaded ad posts onInterstitialDismissed to the
 * listener set by then; a destroyed ad reports nothing more. Results are posted to the main looper.
 */
public class InterstitialAd implements Ad {

    public final Context context;
    public final String placementId;
    public final Handler main = new Handler(Looper.getMainLooper());
    public AbstractAdListener listener;
    public boolean loaded;
    public boolean destroyed;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(AbstractAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) return;
                loaded = placementId != null && !placementId.isEmpty();
                if (listener == null) return;
                if (loaded) listener.onAdLoaded(InterstitialAd.this);
                else listener.onError(InterstitialAd.this, new AdError("No fill: empty placement id"));
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded) return false;
        loaded = false;
        // Puts nothing on screen and reports no display; unlike the SDK, the dismissal follows at
        // once on the next turn of the main looper.
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onInterstitialDismissed(InterstitialAd.this);
            }
        });
        return true;
    }

    /** Drops the listener and any load result still to come. */
    public void destroy() {
        destroyed = true;
        loaded = false;
        listener = null;
    }
}
