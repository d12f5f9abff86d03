package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.unity3d.ads.mediation.IUnityAdsExtendedListener;

/**
 * Stand-in for the Unity ads SDK. initialize with a non-empty game id makes it ready, an empty one
 * not ready; show posts onUnityAdsFinish to the listener set by then, or onUnityAdsError when not
 * ready. Results are posted to the main looper.
 */
public class UnityAds {

    public enum UnityAdsError { NOT_INITIALIZED, SHOW_ERROR }

    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum PlacementState { READY, NOT_AVAILABLE, DISABLED, WAITING, NO_FILL }

    public static final String PLACEMENT = "video";
    public static boolean ready;
    public static IUnityAdsExtendedListener listener;

    public static void initialize(Activity activity, final String gameId, boolean testMode) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Test mode is ignored and nothing is fetched, so readiness rests only on the id
                // being non-empty.
                ready = gameId != null && !gameId.isEmpty();
                if (ready && listener != null) listener.onUnityAdsReady(PLACEMENT);
            }
        });
    }

    public static boolean isReady() {
        return ready;
    }

    public static void setListener(IUnityAdsExtendedListener adsListener) {
        listener = adsListener;
    }

    public static void show(Activity activity) {
        final boolean shown = ready;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                if (shown) {
                    // No video plays, and the start and the COMPLETED finish arrive together.
                    listener.onUnityAdsStart(PLACEMENT);
                    listener.onUnityAdsFinish(PLACEMENT, FinishState.COMPLETED);
                } else {
                    listener.onUnityAdsError(UnityAdsError.NOT_INITIALIZED, "Unity ads are not ready");
                }
            }
        });
    }
}
