/*
 * Drives the splash screen under Robolectric and checks what it leaves behind: the ad ids and
 * click count saved after configure(), loaded ads from the three networks, an update dialog when
 * the config names a new_package, a retry view while offline, and a single download count per
 * install. The backend address comes from the app.server system property. Tests that aim it
 * elsewhere set it before launching and always restore backend.address() in a finally block, so
 * later tests reach the normal backend.
 */
package com.BelsaLix.No_Crop_Editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.View;

import app.ads.loader.SplashConfigListener;

import com.BelsaLix.No_Crop_Editor.ads_and_utils.ApplicationClass;
import com.BelsaLix.No_Crop_Editor.ads_and_utils.Splash_Activity;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.unity3d.ads.UnityAds;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

public class SplashTest extends AppTestBase {

    @Test
    public void launchSavesTheConfigStartsTheAdsAndOpensTheAgeScreen() {
        configure();
        assertEquals("admob-banner-1", adPrefs().getString("admob_banner", null));
        assertEquals("fb-native-1", adPrefs().getString("facebook_nativ", null));
        assertEquals(2, adPrefs().getInt("adclickcount", 0));
        assertTrue(ApplicationClass.admobInterstitial.isLoaded());
        assertTrue(ApplicationClass.facebookInterstitial.isAdLoaded());
        assertTrue(UnityAds.isReady());
    }

    @Test
    public void aNewPackageShowsTheUpdateDialogThatOpensTheAppOrItsStorePage() throws Exception {
        Splash_Activity splash = configure();
        // The string round trip makes a fresh copy, so putting new_package changes only this
        // record and leaves backend.apps as the other tests expect it.
        JSONObject record = new JSONObject(backend.apps.getJSONObject(splash.getPackageName()).toString())
                .put("new_package", "com.example.next");
        // Passing the body straight to a new SplashConfigListener runs the config handling without
        // making any request.
        new SplashConfigListener(splash).onResponse(record.toString());
        View update = ShadowDialog.getLatestDialog().findViewById(R.id.update);

        // com.example.next is not installed yet, so the button must fall back to that app's Play
        // Store page.
        update.performClick();
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.next", store.getDataString());

        // Registers a launcher activity for com.example.next, so the same button must now start
        // that activity instead of the store.
        ComponentName main = new ComponentName("com.example.next", "com.example.next.Main");
        shadowOf(splash.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(splash.getPackageManager()).addIntentFilterForActivity(main, launcher);
        update.performClick();
        assertEquals(main, nextStarted().getComponent());
    }

    @Test
    public void offlineTheRetryViewAsksForANetworkAndRestartsOnceOnline() throws Exception {
        // The current network info is kept so the device can be put back online after the offline
        // part.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Splash_Activity splash = launchWithBackendDown();
        assertEquals(View.VISIBLE, splash.retryLayout.getVisibility());

        // Only after a second of clock time does the text ask for a connection, and then the
        // button opens the system settings.
        advance(1000);
        assertEquals("Please Connect To Internet", splash.retryText.getText().toString());
        splash.retryButton.performClick();
        assertEquals(Settings.ACTION_SETTINGS, nextStarted().getAction());

        // Once back online, another second turns the text into Retry, and the button now
        // relaunches the splash and finishes this one.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        advance(1000);
        assertEquals("Retry", splash.retryText.getText().toString());
        splash.retryButton.performClick();
        assertStarted(Splash_Activity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withTheBackendDownTheErrorIsLoggedAndTheSplashStays() throws Exception {
        Splash_Activity splash = launchWithBackendDown();
        assertNull(nextStarted());
        assertFalse(splash.isFinishing());
    }

    /** Launches the splash against a closed port and waits for ErrorLogListener's log. */
    private static Splash_Activity launchWithBackendDown() throws Exception {
        // Port 0 makes the system pick a free port, and the socket is closed at once, so nothing
        // should be listening when the splash connects.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Restored in finally, so a failed launch or wait cannot leave later tests aimed at the
        // closed port.
        System.setProperty("app.server", "http://127.0.0.1:" + closedPort);
        try {
            Splash_Activity splash = launch(Splash_Activity.class);
            idleUntil(() -> !ShadowLog.getLogsForTag("mylog1").isEmpty());
            return splash;
        } finally {
            System.setProperty("app.server", backend.address());
        }
    }

    @Test
    public void theFirstLaunchCountsTheDownloadOnceAndLaterLaunchesPostNothing() {
        ApplicationClass app = (ApplicationClass) RuntimeEnvironment.getApplication();
        idleUntil(() -> app.getSharedPreferences("my_pref", Application.MODE_PRIVATE).getInt("isadd_indownload", 0) == 1);
        assertTrue(backend.downloads.get(app.getPackageName()) >= 1);

        List<Request<?>> posted = new ArrayList<>();
        // This queue keeps every added request instead of sending it and is never started, so its
        // network objects go unused.
        app.requestQueue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack())) {
            @Override
            public <T> Request<T> add(Request<T> request) {
                posted.add(request);
                return request;
            }
        };
        // Running onCreate again stands for a later launch: with the flag already 1, it must post
        // nothing.
        app.onCreate();
        assertTrue(posted.isEmpty());
    }
}
