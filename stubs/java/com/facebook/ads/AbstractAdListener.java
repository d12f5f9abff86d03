/*
 * Has only three callbacks; the SDK's class also offers onAdClicked, onLoggingImpression and
 * onInterstitialDisplayed.
 */
package com.facebook.ads;

/** Stand-in for the audience network's interstitial listener; every method does nothing here. */
public abstract class AbstractAdListener {

    public void onError(Ad ad, AdError adError) {
    }

    public void onAdLoaded(Ad ad) {
    }

    public void onInterstitialDismissed(Ad ad) {
    }
}
