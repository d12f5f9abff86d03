/*
 * Runs the app from its launcher through each screen it starts by itself, printing each one. For
 * every started intent, it builds that activity, runs the main looper in 300 ms rounds and takes
 * the next started intent. The loop ends when a screen starts nothing. Unlike AppTestBase, it
 * starts a new Backend server on every run and resets no static state.
 */
package com.BelsaLix.No_Crop_Editor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.BelsaLix.No_Crop_Editor.ads_and_utils.Splash_Activity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import stubs.AppServer;
import stubs.Backend;

/**
 * The start example (mvn -B test -Dtest=RunApp), doing the host's part: it starts the backend
 * stand-in on a loopback port and points app.server and the JVM's connections at it; Robolectric
 * creates the app from the manifest; the launcher activity starts, the main looper runs until the
 * config answer has been handled, and each activity started is printed with the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @BeforeClass
    public static void startBackend() throws Exception {
        // A fresh server is started for each run, and its address goes into app.server before any
        // activity reads it.
        System.setProperty("app.server", new Backend().address());
        AppServer.redirect();
    }

    @Test
    public void run() throws Exception {
        // Paused, so frames run only as the looper idles below.
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // A single 20 s wall-clock limit covers the whole run, and it is checked only while the
        // splash waits.
        long deadline = System.currentTimeMillis() + 20000;
        while (intent != null) {
            // The intent is passed on, so the activity sees the extras its caller set.
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // The splash waits for the config answer; any other screen is shown once its ads have loaded.
            do {
                // 20 frames of 15 ms make 300 ms of looper time per round, the same as
                // AppTestBase.idle.
                for (int frame = 0; frame < 20; frame++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(15));
                }
                intent = shadowOf(app).getNextStartedActivity();
            } while (intent == null && activity instanceof Splash_Activity && System.currentTimeMillis() < deadline);
            System.out.println("started " + activity.getClass().getSimpleName() + ", showing "
                    + AppTestBase.texts(activity.getWindow().getDecorView()));
        }
    }
}
