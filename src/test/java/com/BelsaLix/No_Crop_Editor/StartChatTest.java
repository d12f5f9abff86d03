/*
 * Tests the start-chat screen and the rate dialog it opens on launch. The rate_us preference
 * rating_apply stays 0 until the user rates or taps rate. After that, later launches open no new
 * rate dialog, while not now leaves the flag at 0 so the dialog returns. Share first asks for
 * storage permission, then starts a chooser, or shows a toast when nothing can take the intent.
 */
package com.BelsaLix.No_Crop_Editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.RatingBar;

import com.skyfishjy.library.RippleBackground;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class StartChatTest extends AppTestBase {

    private static Dialog rateDialog() {
        return dialogWith(R.id.rating);
    }

    private static int ratingApplied() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("rate_us", Activity.MODE_PRIVATE)
                .getInt("rating_apply", 0);
    }

    @Test
    public void theStartChatScreenRipplesFillsItsSlotsAndGoesOnToPickAGirl() {
        configure();
        BigoLiveChatStartChat4 start = launch(BigoLiveChatStartChat4.class);
        assertTrue(((RippleBackground) start.findViewById(R.id.content)).isRippleAnimationRunning());
        // After idling, each ad slot must hold exactly one view; a second ad added to the same
        // slot would make the count 2.
        idle();
        assertEquals(1, start.ads1.getChildCount());
        assertEquals(1, start.ads2.getChildCount());
        start.next.performClick();
        assertStarted(BigoLiveChatSelectGirl5.class);
        start.onBackPressed();
        assertStarted(BigoLiveChatChatRoom3.class);
    }

    @Test
    public void aUserRatingOrTheRateButtonOpensTheStoreAndEndsTheDialogForGood() {
        launch(BigoLiveChatStartChat4.class);
        RatingBar rating = rateDialog().findViewById(R.id.rating);
        // setRating reports to the listener with fromUser false, so the flag stays 0; only the
        // call below with fromUser true counts as the user's rating.
        rating.setRating(4);
        assertEquals(0, ratingApplied());
        rating.getOnRatingBarChangeListener().onRatingChanged(rating, 5, true);
        assertEquals(1, ratingApplied());
        assertFalse(rateDialog().isShowing());
        assertTrue(nextStarted().getDataString().startsWith("market://details?id="));
        // After a rating, a new launch creates no rate dialog, so the latest dialog with a rating
        // bar is still this closed one.
        Dialog rated = rateDialog();
        launch(BigoLiveChatStartChat4.class);
        assertSame(rated, rateDialog());

        // Clearing rate_us brings the dialog back, this time to check the path through the rate
        // button.
        RuntimeEnvironment.getApplication().getSharedPreferences("rate_us", Activity.MODE_PRIVATE).edit().clear().commit();
        launch(BigoLiveChatStartChat4.class);
        rateDialog().findViewById(R.id.rateus).performClick();
        assertEquals(1, ratingApplied());
        assertTrue(nextStarted().getDataString().startsWith("market://details?id="));
    }

    @Test
    public void notNowClosesTheDialogAndItComesBackNextVisit() {
        launch(BigoLiveChatStartChat4.class);
        Dialog dialog = rateDialog();
        // Not now closes the dialog without setting rating_apply, so the next launch shows it
        // again.
        dialog.findViewById(R.id.notnow).performClick();
        assertFalse(dialog.isShowing());
        launch(BigoLiveChatStartChat4.class);
        assertTrue(rateDialog().isShowing());
    }

    @Test
    public void shareSendsTheBannerAndTheStoreLinkOrSaysItCannot() {
        BigoLiveChatStartChat4 start = launch(BigoLiveChatStartChat4.class);
        // Without the permission, share only requests it; the nextStarted() call below consumes
        // whatever was started then, so the chooser check sees the second share.
        rateDialog().findViewById(R.id.share).performClick();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(start).getLastRequestedPermission().requestedPermissions[0]);
        nextStarted();

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        start = launch(BigoLiveChatStartChat4.class);
        rateDialog().findViewById(R.id.share).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=" + start.getPackageName()));

        // With checkActivities(true), Robolectric throws ActivityNotFoundException when no
        // activity resolves the intent, so share must catch it and show the toast; the expected
        // text keeps its leading space.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        start = launch(BigoLiveChatStartChat4.class);
        rateDialog().findViewById(R.id.share).performClick();
        assertEquals(" Sorry, Not able to Share!", ShadowToast.getTextOfLatestToast());
    }
}
