/*
 * Base for the app's Robolectric tests. Before each class, the Backend server is set up and
 * app.server names its address. Before each test, the choreographer is paused and the static
 * rotation fields are set back to their start values. The helpers drive time by hand: advance and
 * idle step the main looper frame by frame, and idleUntil adds wall-clock waits. configure runs
 * the splash once so that later screens find the config, and the other helpers read started
 * intents, dialogs, drawables and texts.
 */
package com.BelsaLix.No_Crop_Editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.BelsaLix.No_Crop_Editor.ads_and_utils.ApplicationClass;
import com.BelsaLix.No_Crop_Editor.ads_and_utils.Splash_Activity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.AppServer;
import stubs.Backend;

/**
 * Starts the backend stand-in once, points app.server and the JVM's connections at it and resets
 * the app's static ad state.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // The server is started only while the field is null, so a later class that finds it set
        // reuses the same server.
        if (backend == null) backend = new Backend();
        System.setProperty("app.server", backend.address());
        AppServer.redirect();
    }

    @Before
    public void resetStaticState() {
        // Animation frames run only as the test advances the clock, not on their own.
        ShadowChoreographer.setPaused(true);
        // These static fields outlive a single test; the values set here are the start that the
        // rotation tests assert from, such as the first banner from Facebook and the first native
        // from AdMob.
        ApplicationClass.adClickCount = 1;
        ApplicationClass.adNetworkIndex = 0;
        ApplicationClass.nextBannerAdmob = false;
        ApplicationClass.nextNativeFacebook = false;
        // Reset like the ad fields, so a call destroyed in one test is not seen by the next.
        BigoLiveChatVideoCall6.destroyed = false;
    }

    /** Runs the main looper until done holds, for up to 10 s. */
    static void idleUntil(BooleanSupplier done) {
        // The deadline uses the wall clock, because the looper's clock moves only when idle
        // advances it.
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            idle();
            try {
                // The sleep gives work on other threads real time to finish, since idle alone
                // moves only the looper's clock.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Runs the main looper while its clock moves on by millis, one frame at a time, so that what is
     * posted behind each layout pass runs too.
     */
    static void advance(long millis) {
        long frame = ShadowChoreographer.getFrameDelay().toMillis();
        // Steps one frame at a time, with the last step cut short: with a 15 ms frame, advance(50)
        // idles 15, 15, 15 and then 5 ms.
        for (long passed = 0; passed < millis; passed += frame) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(frame, millis - passed)));
        }
    }

    static void idle() {
        advance(300);
    }

    static Intent nextStarted() {
        // Robolectric removes the intent it returns, so each start is seen once, and a second call
        // gives the next start or null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static SharedPreferences adPrefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("admobad", Activity.MODE_PRIVATE);
    }

    /** Launches the splash and waits until it has handled the backend's config and started the next screen. */
    static Splash_Activity configure() {
        Splash_Activity splash = launch(Splash_Activity.class);
        // The splash finishing marks that the config has been handled; idleUntil is used rather
        // than idle because that may take real time.
        idleUntil(splash::isFinishing);
        idle();
        // This also consumes the next screen's start, so each test begins with no started intent
        // pending.
        assertStarted(BigoLiveChatsSelectage1.class);
        return splash;
    }

    static <T extends Activity> T launch(Class<T> screen) {
        // setup takes the activity through create, start and resume, so its views are ready when
        // it returns.
        return Robolectric.buildActivity(screen).setup().get();
    }

    static void assertStarted(Class<?> screen) {
        Intent started = nextStarted();
        assertNotNull("nothing started", started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    /** The drawable resource that the image shows. */
    static int shownResource(ImageView image) {
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    /** The shown dialog that holds a view with this id. */
    static Dialog dialogWith(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Dialogs are searched newest first, so when several shown dialogs hold the id the latest
        // one wins; the result is null when none does.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).findViewById(id) != null) return dialogs.get(i);
        }
        return null;
    }

    /** The texts of the visible text views under view, in layout order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Any visibility other than VISIBLE drops the view and its whole subtree, and TextViews
        // with empty text add nothing.
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
