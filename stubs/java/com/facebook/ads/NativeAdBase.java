package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the audience network's native ad base. A load with a non-empty placement id posts
 * onAdLoaded, an empty one onError; downloadMedia posts onMediaDownloaded. The texts name the
 * placement. Clicks on the registered views go to onAdClicked. Everything goes to the listener set
 * by the time it runs on the main looper.
 */
public abstract class NativeAdBase implements Ad {

    public final Context context;
    public final String placementId;
    public final Handler main = new Handler(Looper.getMainLooper());
    public final List<View> registeredViews = new ArrayList<>();
    public NativeAdListener listener;
    public boolean loaded;

    public NativeAdBase(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        main.post(new Runnable() {
            @Override
            public void run() {
                loaded = placementId != null && !placementId.isEmpty();
                if (listener == null) return;
                if (loaded) listener.onAdLoaded(NativeAdBase.this);
                else listener.onError(NativeAdBase.this, new AdError("No fill: empty placement id"));
            }
        });
    }

    /**
     * Fetches no images; the SDK downloads the ad's media before it reports onMediaDownloaded.
     */
    public void downloadMedia() {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onMediaDownloaded(NativeAdBase.this);
            }
        });
    }

    public void unregisterView() {
        for (View view : registeredViews) {
            view.setOnClickListener(null);
        }
        registeredViews.clear();
    }

    public void registerClicks(List<View> clickableViews) {
        for (View view : clickableViews) {
            registeredViews.add(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onAdClicked(NativeAdBase.this);
                }
            });
        }
        // Logs an impression as soon as views are registered, whereas the SDK waits until the ad
        // is actually seen on screen.
        if (listener != null) listener.onLoggingImpression(this);
    }

    public String getAdvertiserName() {
        return "Advertiser of " + placementId;
    }

    public String getAdBodyText() {
        return "Audience ad " + placementId;
    }

    public String getAdSocialContext() {
        return "Liked by friends of " + placementId;
    }

    public String getAdCallToAction() {
        return "Install Now";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }
}
