/*
 * Clicks the age screen's next button and checks the interstitial rotation. With the static start
 * values, clicks alternate between navigating at once and taking an ad turn, and the turns go
 * Facebook, AdMob, Unity before the index wraps to 0. A Facebook turn shows a countdown dialog and
 * navigates when it ends, and a loaded AdMob ad is shown before navigation follows. An ad not yet
 * loaded, or a network switched off in the preferences, means navigating at once. A Facebook or
 * AdMob ad that has been used is replaced by a new request, which appears as a different object in
 * ApplicationClass.
 */
package com.BelsaLix.No_Crop_Editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.LayoutInflater;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.BelsaLix.No_Crop_Editor.ads_and_utils.ApplicationClass;
import com.facebook.ads.InterstitialAd;
import com.unity3d.ads.UnityAds;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;


public class InterstitialTest extends AppTestBase {

    /**
     * configure consumes the splash's start, so the first click's start is the next intent.
     */
    private BigoLiveChatsSelectage1 ageScreen() {
        configure();
        return launch(BigoLiveChatsSelectage1.class);
    }

    /** A click that navigates at once. */
    private static void assertClickNavigates(BigoLiveChatsSelectage1 screen) {
        screen.next.performClick();
        assertStarted(BigoLiveChatSelectGender2.class);
    }

    @Test
    public void theSecondClickShowsTheFacebookAdAfterItsCountdownThenOpensTheNextScreen() {
        BigoLiveChatsSelectage1 screen = ageScreen();
        assertClickNavigates(screen);
        // Kept to show that the ad is swapped for a new one once the countdown ends.
        InterstitialAd shown = ApplicationClass.facebookInterstitial;
        screen.next.performClick();
        Dialog countdown = dialogWith(R.id.circular_progress);
        assertTrue(countdown.isShowing());
        CircularProgressIndicator indicator = countdown.findViewById(R.id.circular_progress);
        // Progress counts down from 100: about 100 after 50 ms and about 50 after 1500 ms, so 100
        // points over some 3000 ms, each checked within 4 points.
        advance(50);
        assertEquals(100, indicator.progress, 4);
        advance(1450);
        assertEquals(50, indicator.progress, 4);
        // Nothing starts while the countdown runs.
        assertNull(nextStarted());

        // At 3100 ms the countdown has ended: the dialog is dismissed, progress is near 0 and the
        // next screen has started.
        advance(1600);
        assertFalse(countdown.isShowing());
        assertTrue(indicator.progress <= 4);
        assertStarted(BigoLiveChatSelectGender2.class);
        assertNotSame(shown, ApplicationClass.facebookInterstitial);
    }

    @Test
    public void clicksRotateFacebookAdMobAndUnityEveryAdClickCountClicks() {
        BigoLiveChatsSelectage1 screen = ageScreen();
        assertClickNavigates(screen);
        screen.next.performClick();
        // 3500 ms covers the 3000 ms countdown plus the closing frames.
        advance(3500);
        assertStarted(BigoLiveChatSelectGender2.class);
        assertClickNavigates(screen);

        com.google.android.gms.ads.InterstitialAd admob = ApplicationClass.admobInterstitial;
        assertTrue(admob.isLoaded());
        screen.next.performClick();
        // The newest countdown dialog is not showing, because an AdMob turn shows no countdown.
        assertFalse(dialogWith(R.id.circular_progress).isShowing());
        // Showing the AdMob ad ends its loaded state.
        assertFalse(admob.isLoaded());
        idle();
        assertStarted(BigoLiveChatSelectGender2.class);
        assertNotSame(admob, ApplicationClass.admobInterstitial);
        assertClickNavigates(screen);

        UnityAds.setListener(null);
        screen.next.performClick();
        assertNull(nextStarted());
        idle();
        assertStarted(BigoLiveChatSelectGender2.class);
        // After the Unity turn, the network index wraps back to 0.
        assertEquals(0, ApplicationClass.adNetworkIndex);
    }

    @Test
    public void anAdThatIsNotLoadedYetNavigatesAtOnceAndIsRequestedAgain() {
        BigoLiveChatsSelectage1 screen = ageScreen();
        // With adclickcount at 1, every click takes an ad turn, as the next test's first click
        // shows.
        adPrefs().edit().putInt("adclickcount", 1).commit();
        InterstitialAd loading = ApplicationClass.loadFacebookInterstitial(screen);
        ApplicationClass.facebookInterstitial = loading;
        // The Facebook ad has only been requested, not loaded, so the click navigates at once and
        // a new request replaces it.
        assertClickNavigates(screen);
        assertNotSame(loading, ApplicationClass.facebookInterstitial);

        ApplicationClass.admobInterstitial = ApplicationClass.loadAdmobInterstitial(screen);
        com.google.android.gms.ads.InterstitialAd notLoaded = ApplicationClass.admobInterstitial;
        assertClickNavigates(screen);
        // The same happens for AdMob on the next turn.
        assertNotSame(notLoaded, ApplicationClass.admobInterstitial);
    }

    @Test
    public void networksSwitchedOffDropOutOfTheRotation() {
        BigoLiveChatsSelectage1 screen = ageScreen();
        // With Unity off, Facebook and AdMob alternate.
        adPrefs().edit().putInt("adclickcount", 1).putString("unityenable", "0").commit();
        screen.next.performClick();
        assertNull(nextStarted());
        advance(3500);
        assertStarted(BigoLiveChatSelectGender2.class);
        com.google.android.gms.ads.InterstitialAd admob = ApplicationClass.admobInterstitial;
        screen.next.performClick();
        idle();
        assertStarted(BigoLiveChatSelectGender2.class);
        assertNotSame(admob, ApplicationClass.admobInterstitial);

        // With all three networks off, three clicks navigate at once and no ad object is replaced,
        // so nothing is requested again.
        adPrefs().edit().putString("admobenable", "0").putString("facebookenable", "0").commit();
        InterstitialAd facebook = ApplicationClass.facebookInterstitial;
        admob = ApplicationClass.admobInterstitial;
        for (int click = 0; click < 3; click++) assertClickNavigates(screen);
        assertSame(facebook, ApplicationClass.facebookInterstitial);
        assertSame(admob, ApplicationClass.admobInterstitial);
    }

    @Test
    public void theIndicatorAnimatesItsAngleAndJumpsToTheTargetWhenCancelled() {
        // The indicator is inflated alone, outside any activity or dialog.
        CircularProgressIndicator indicator = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.adloadinground, null).findViewById(R.id.circular_progress);
        // 50 of 100 targets a 180 degree sweep: the angle is part way after 500 ms and reaches 180
        // after 1100 ms.
        indicator.setProgress(50, 100);
        advance(500);
        assertTrue(indicator.sweepAngle > 0 && indicator.sweepAngle < 180);
        advance(600);
        assertEquals(180, indicator.sweepAngle);

        indicator.setProgress(100, 100);
        advance(100);
        // Setting a new target while the 360 degree animation runs cancels it; the angle jumps at
        // once to 360 and then animates to 90, which is 25 of 100.
        indicator.setProgress(25, 100);
        assertEquals(360, indicator.sweepAngle);
        advance(1100);
        assertEquals(90, indicator.sweepAngle);
    }
}
