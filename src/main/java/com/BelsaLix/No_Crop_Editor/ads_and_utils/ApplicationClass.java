/*
 * Provides the application-wide setup and the static ad helpers that other screens call before
 * moving to a new activity. On creation it starts the AdMob, Audience Network and OneSignal SDKs,
 * wipes the "ad_prefs" store once per install, and reports a download count until the server
 * confirms it. showNextAd is the entry point for navigation. It reads the "admobad" settings,
 * counts calls, and either starts the intent at once or passes it to one of the three network
 * helpers. Each helper starts the intent after its ad closes or fails. The static interstitial
 * fields and the rotation counters are shared by every caller.
 */
package com.BelsaLix.No_Crop_Editor.ads_and_utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import androidx.multidex.MultiDexApplication;

import com.BelsaLix.No_Crop_Editor.R;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.onesignal.OneSignal;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.mediation.IUnityAdsExtendedListener;

import d.b.b.v.j;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * onCreate stores this object in instance, so getInstance returns null until the application has
 * been created.
 */
public class ApplicationClass extends MultiDexApplication {
    public static boolean nextBannerAdmob = false;
    public static int adRetryLimit = 5;
    public static int adNetworkCount = 2;
    /**
     * Replaced by a freshly loading ad after each show or miss; showFacebookAd dereferences it
     * without a null check, so it must be assigned through loadFacebookInterstitial before the
     * first call.
     */
    public static InterstitialAd facebookInterstitial;
    /**
     * Same rule as facebookInterstitial: showAdmobThenStart calls isLoaded on it directly, so it
     * must be assigned through loadAdmobInterstitial first.
     */
    public static com.google.android.gms.ads.InterstitialAd admobInterstitial;
    public static ApplicationClass instance;
    /**
     * adClickCount counts showNextAd calls since the last ad; adClickLimit is re-read from
     * "adclickcount" on every call, so the 1 here is only the starting value.
     */
    public static int adClickLimit = 1, adClickCount = 1;
    public static boolean nextNativeFacebook;
    /**
     * Rotation position shared by every branch of showNextAd. It is kept across calls, so the
     * network chosen next depends on earlier calls even if the enabled set has changed.
     */
    public static int adNetworkIndex = 0;
    /**
     * clearPrefs holds only the "clear_or_not" flag that makes onCreate wipe adPrefs a single
     * time.
     */
    public static SharedPreferences clearPrefs, adPrefs;
    public static String admobInterstitialId = "", admobBannerId = "", admobNativeId = "", admobVideoId = "", appnextAppId = "";
    public SharedPreferences myPrefs;
    /**
     * Created lazily by getRequestQueue; never touch this field directly.
     */
    public RequestQueue requestQueue;

    /**
     * Shows the AdMob interstitial and starts intent once it closes. If admobInterstitial.isLoaded()
     * is false, a new one is requested and the intent starts straight away.
     */
    public static void showAdmobThenStart(final Context context, final Intent intent) {
        if (admobInterstitial.isLoaded()) {
            // A null intent gets a three-second countdown dialog before the ad; a non-null intent
            // shows the ad immediately.
            if (intent == null) {
                final Dialog dialog = new Dialog(context);
                LayoutInflater layoutInflater = LayoutInflater.from(context);
                View view1 = layoutInflater.inflate(R.layout.adloadinground, null, false);
                dialog.setContentView(view1);
                dialog.setCancelable(false);
                dialog.show();
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                final CircularProgressIndicator indicator = view1.findViewById(R.id.circular_progress);
                indicator.setProgress(0.0, 100.0);
                // Runs for 3000 ms with a tick every 100 ms to drive the progress ring.
                new CountDownTimer(3000L, 100L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The long division happens before the conversion to double, so the value
                        // is a whole number falling from about 100 to 0. For example, 3000 ms
                        // gives 3000/10 = 300, then 300/3 = 100; 1500 ms gives 150, then 50.
                        double position = (millisUntilFinished / 10) / 3;
                        indicator.setProgress(position, 100.0);
                    }

                    @Override
                    public void onFinish() {
                        try {
                            // The dismiss may throw if the window is already gone; the exception
                            // is swallowed so the ad is still shown.
                            dialog.dismiss();
                        } catch (Exception e) {
                        }
                        admobInterstitial.delegate.show();
                        // The listener is set right after showing and replaces the no-op listener
                        // from loadAdmobInterstitial, so navigation waits until the ad is closed.
                        admobInterstitial.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                // Reassigning the field starts loading the next ad before
                                // navigating, so a later call can find it ready.
                                admobInterstitial = loadAdmobInterstitial(context);
                                try {
                                    context.startActivity(intent);
                                    d.b.b.v.j.a(context);
                                } catch (Exception ignored) {
                                }
                            }
                        });
                    }
                }.start();
            } else {
                admobInterstitial.show();
                admobInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        admobInterstitial = loadAdmobInterstitial(context);
                        try {
                            context.startActivity(intent);
                            d.b.b.v.j.a(context);
                        } catch (Exception ignored) {
                        }
                    }
                });
            }
        } else {
            admobInterstitial = loadAdmobInterstitial(context);
            try {
                context.startActivity(intent);
                d.b.b.v.j.a(context);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Gates navigation behind an ad every adClickLimit calls. A missing enable flag counts as "1"
     * (enabled). For example, with adclickcount 3 and the counter at 1: the first call makes it 2
     * and navigates, the second makes it 3 and navigates, the third meets the limit, resets to 1
     * and shows an ad. With the default limit of 1, every call shows an ad.
     */
    public static void showNextAd(final Context context, final Intent intent) {

        SharedPreferences preferences = context.getSharedPreferences("admobad", Context.MODE_PRIVATE);
        adClickLimit = preferences.getInt("adclickcount", 1);
        // The branches run from most to fewest enabled networks, so the three-network case must be
        // tested before the pairs and the pairs before the singles.
        if (preferences.getString("admobenable", "1").equalsIgnoreCase("1") && preferences.getString("unityenable", "1").equalsIgnoreCase("1") && preferences.getString("facebookenable", "1").equalsIgnoreCase("1")) {

            if (adClickCount >= adClickLimit) {
                adClickCount = 1;
                // With all three enabled, indexes 0, 1 and 2 give Facebook, AdMob and Unity in
                // turn, then wrap back to 0.
                if (adNetworkIndex == 0) {
                    adNetworkIndex = 1;
                    showFacebookAd(context, intent);
                } else if (adNetworkIndex == 1) {
                    adNetworkIndex = 2;
                    showAdmobThenStart(context, intent);
                } else {
                    adNetworkIndex = 0;
                    showUnityAd(context, intent);
                }
            } else {
                adClickCount = adClickCount + 1;
                try {
                    context.startActivity(intent);
                    j.a(context);
                } catch (Exception ignored) {
                }
            }
        } else if (preferences.getString("admobenable", "1").equalsIgnoreCase("1") && preferences.getString("unityenable", "1").equalsIgnoreCase("1")) {
            if (adClickCount >= adClickLimit) {
                adClickCount = 1;
                if (adNetworkIndex == 0) {
                    adNetworkIndex = 1;
                    showAdmobThenStart(context, intent);

                } else {
                    adNetworkIndex = 0;
                    showUnityAd(context, intent);
                }
            } else {
                adClickCount = adClickCount + 1;
                try {
                    context.startActivity(intent);
                    j.a(context);
                } catch (Exception ignored) {
                }
            }
        } else if (preferences.getString("unityenable", "1").equalsIgnoreCase("1") && preferences.getString("facebookenable", "1").equalsIgnoreCase("1")) {
            if (adClickCount >= adClickLimit) {
                adClickCount = 1;
                if (adNetworkIndex == 0) {
                    adNetworkIndex = 1;
                    showFacebookAd(context, intent);
                } else {
                    adNetworkIndex = 0;
                    showUnityAd(context, intent);
                }
            } else {
                adClickCount = adClickCount + 1;
                try {
                    context.startActivity(intent);
                    j.a(context);
                } catch (Exception ignored) {
                }
            }
        } else if (preferences.getString("admobenable", "1").equalsIgnoreCase("1") && preferences.getString("facebookenable", "1").equalsIgnoreCase("1")) {
            if (adClickCount >= adClickLimit) {
                adClickCount = 1;
                if (adNetworkIndex == 0) {
                    adNetworkIndex = 1;
                    showFacebookAd(context, intent);
                } else {
                    adNetworkIndex = 0;
                    showAdmobThenStart(context, intent);
                }
            } else {
                adClickCount = adClickCount + 1;
                try {
                    context.startActivity(intent);
                    j.a(context);
                } catch (Exception ignored) {
                }
            }

        } else if (preferences.getString("facebookenable", "1").equalsIgnoreCase("1")) {
            if (adClickCount >= adClickLimit) {
                adClickCount = 1;
                showFacebookAd(context, intent);
            } else {
                adClickCount = adClickCount + 1;
                try {
                    context.startActivity(intent);
                    j.a(context);
                } catch (Exception ignored) {
                }
            }
        } else if (preferences.getString("admobenable", "1").equalsIgnoreCase("1")) {
            if (adClickCount >= adClickLimit) {
                adClickCount = 1;
                showAdmobThenStart(context, intent);

            } else {
                adClickCount = adClickCount + 1;
                try {
                    context.startActivity(intent);
                    j.a(context);
                } catch (Exception ignored) {
                }
            }
        } else if (preferences.getString("unityenable", "1").equalsIgnoreCase("1")) {
            if (adClickCount >= adClickLimit) {
                adClickCount = 1;
                showUnityAd(context, intent);
            } else {
                adClickCount = adClickCount + 1;
                try {
                    context.startActivity(intent);
                    j.a(context);
                } catch (Exception ignored) {
                }
            }
        } else {
            // When no network is enabled, the counter is not touched and the intent always starts
            // immediately.
            try {
                context.startActivity(intent);
                j.a(context);
            } catch (Exception ignored) {
            }
        }

    }

    /**
     * Unlike the AdMob and Unity helpers, this one shows the countdown dialog whenever the ad is
     * loaded, whether or not an intent was given.
     */
    public static void showFacebookAd(final Context context, final Intent intent) {
        if (facebookInterstitial.isAdLoaded()) {
            final Dialog dialog = new Dialog(context);
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            View view1 = layoutInflater.inflate(R.layout.adloadinground, null, false);
            dialog.setContentView(view1);
            dialog.setCancelable(false);
            dialog.show();
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            final CircularProgressIndicator indicator = view1.findViewById(R.id.circular_progress);
            indicator.setProgress(0.0, 100.0);
            new CountDownTimer(3000L, 100L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Same integer arithmetic as the AdMob countdown: 2000 ms becomes 200, then
                    // 66.
                    double position = (millisUntilFinished / 10) / 3;
                    indicator.setProgress(position, 100.0);
                }

                @Override
                public void onFinish() {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                    }
                    facebookInterstitial.show();
                    // loadFacebookInterstitial sets no listener, so this dismissal listener is the
                    // only thing that starts the intent after a shown ad.
                    facebookInterstitial.setAdListener(new AbstractAdListener() {
                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            super.onInterstitialDismissed(ad);
                            // The replacement ad starts loading before navigation, so the next
                            // rotation to Facebook may find it ready.
                            facebookInterstitial = loadFacebookInterstitial(context);
                            try {
                                context.startActivity(intent);
                                d.b.b.v.j.a(context);
                            } catch (Exception ignored) {
                            }

                        }
                    });
                }
            }.start();
        } else {
            // Not loaded: destroy the old instance, replace it to start a new load and navigate now.
            facebookInterstitial.destroy();
            facebookInterstitial = loadFacebookInterstitial(context);
            try {
                context.startActivity(intent);
                d.b.b.v.j.a(context);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Uses the static UnityAds state rather than a field. The context is cast to Activity for show
     * and initialize, so it must be an Activity.
     */
    public static void showUnityAd(final Context context, final Intent intent) {
        if (UnityAds.isReady()) {
            if (intent == null) {
                final Dialog dialog = new Dialog(context);
                LayoutInflater layoutInflater = LayoutInflater.from(context);
                View view1 = layoutInflater.inflate(R.layout.adloadinground, null, false);
                dialog.setContentView(view1);
                dialog.setCancelable(false);
                dialog.show();
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                final CircularProgressIndicator indicator = view1.findViewById(R.id.circular_progress);
                indicator.setProgress(0.0, 100.0);
                new CountDownTimer(3000L, 100L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        double position = (millisUntilFinished / 10) / 3;
                        // Writes every tick to the log under the "Volley" tag.
                        Log.e("Volley", "onTimerTick: " + position);
                        indicator.setProgress(position, 100.0);
                    }

                    @Override
                    public void onFinish() {
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                        }
                        UnityAds.show((Activity) context);
                        // Both an error and a finish start the intent, so navigation happens
                        // whether or not the ad plays. The other callbacks do nothing.
                        UnityAds.setListener(new IUnityAdsExtendedListener() {
                            @Override
                            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
                                try {
                                    context.startActivity(intent);
                                    d.b.b.v.j.a(context);
                                } catch (Exception ignored) {
                                }
                            }

                            @Override
                            public void onUnityAdsStart(String s) {

                            }

                            @Override
                            public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
                                try {
                                    context.startActivity(intent);
                                    d.b.b.v.j.a(context);
                                } catch (Exception ignored) {
                                }
                            }

                            @Override
                            public void onUnityAdsReady(String s) {

                            }

                            @Override
                            public void onUnityAdsPlacementStateChanged(String s, UnityAds.PlacementState placementState, UnityAds.PlacementState placementState1) {

                            }

                            @Override
                            public void onUnityAdsClick(String s) {

                            }
                        });
                    }
                }.start();
            } else {
                UnityAds.show((Activity) context);
                // Same listener as the countdown path. It is set after show and replaces any
                // earlier listener on the UnityAds singleton.
                UnityAds.setListener(new IUnityAdsExtendedListener() {
                    @Override
                    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
                        try {
                            context.startActivity(intent);
                            d.b.b.v.j.a(context);
                        } catch (Exception ignored) {
                        }
                    }

                    @Override
                    public void onUnityAdsStart(String s) {

                    }

                    @Override
                    public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
                        try {
                            context.startActivity(intent);
                            d.b.b.v.j.a(context);
                        } catch (Exception ignored) {
                        }
                    }

                    @Override
                    public void onUnityAdsReady(String s) {

                    }

                    @Override
                    public void onUnityAdsPlacementStateChanged(String s, UnityAds.PlacementState placementState, UnityAds.PlacementState placementState1) {

                    }

                    @Override
                    public void onUnityAdsClick(String s) {

                    }
                });
            }
        } else {
            SharedPreferences preferences = context.getSharedPreferences("admobad", Context.MODE_PRIVATE);
            // When no ad is ready, this initializes with the stored "unityappid" and test mode
            // off, then navigates without waiting for an ad.
            UnityAds.initialize((Activity) context, preferences.getString("unityappid", ""), false);
            try {
                context.startActivity(intent);
                d.b.b.v.j.a(context);
            } catch (Exception ignored) {

            }
        }
    }

    /**
     * The order matters: instance is set before fetchDownloadCount runs, because that method
     * queues its request through getInstance.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AudienceNetworkAds.initialize(this);
        // Opening both editors up front lets the one-time clear below use them.
        clearPrefs = getSharedPreferences("clear_pref1", Context.MODE_PRIVATE);
        SharedPreferences.Editor clearEditor = clearPrefs.edit();
        adPrefs = getSharedPreferences("ad_prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor adEditor = adPrefs.edit();

        MobileAds.initialize(ApplicationClass.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        myPrefs = getSharedPreferences("my_pref", MODE_PRIVATE);
        // The report is sent on every launch until a successful response stores 1 under
        // "isadd_indownload".
        if (myPrefs.getInt("isadd_indownload", 0) == 0)
            fetchDownloadCount();

        // On the first launch that sees "clear_or_not" at 0, all of ad_prefs is erased and the
        // flag is set to 1. Later launches keep ad_prefs. commit writes synchronously, so the flag
        // is on disk before the method continues.
        if (clearPrefs.getInt("clear_or_not", 0) == 0) {
            adEditor.clear();
            adEditor.commit();
            clearEditor.putInt("clear_or_not", 1);
            clearEditor.commit();
        }

        // Logs everything to logcat but shows no on-screen log alerts.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        OneSignal.Builder init = OneSignal.startInit(this);
        // Notifications that arrive while the app is in the foreground still appear in the
        // notification tray.
        init.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification);
        init.unsubscribeWhenNotificationsAreDisabled(false);
        init.init();
    }

    /**
     * Synchronized but only reads the static field set in onCreate.
     */
    public static synchronized ApplicationClass getInstance() {
        return instance;
    }

    /**
     * Shows a non-cancelable dialog and dismisses it after 3 seconds. new Handler() binds to the
     * calling thread's Looper, so this must run on a thread that has one, such as the main thread.
     */
    public static void showLoadingDialog(final Context context) {
        final Dialog dialog = new Dialog(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialogloading, null, false);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.show();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                dialog.dismiss();
            }
        }, 3000);
    }

    /**
     * Reads the placement ID from "facebook_ins" and starts loading at once. The returned ad is
     * usually not loaded yet, which is why callers check isAdLoaded.
     */
    public static InterstitialAd loadFacebookInterstitial(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("admobad", Context.MODE_PRIVATE);
        InterstitialAd interstitialAd = new InterstitialAd(context, sharedPreferences.getString("facebook_ins", ""));
        interstitialAd.loadAd();
        return interstitialAd;
    }

    /**
     * Every request gets the tag "Volley", so all of them can be cancelled together with
     * cancelAll("Volley").
     */
    public <T> void addToRequestQueue(Request<T> req) {
        req.setTag("Volley");
        getRequestQueue().add(req);
    }

    /**
     * Lazy creation is not synchronized. Using the application context keeps the queue from
     * holding an activity.
     */
    public RequestQueue getRequestQueue() {
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        return requestQueue;
    }

    /**
     * The string argument is parsed as the URI of the shared stream. The text ends with a store
     * link built from this app's package name. A toast is shown if no activity can handle the
     * chooser.
     */
    public static void shareApp(Context context, String imageView) {
        Uri bmpUri = Uri.parse(imageView);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/png");
        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
        shareIntent.putExtra(Intent.EXTRA_TEXT, "*Random Video Chat : Live Video Chat With Strangers.*\n\n\uD83D\uDD25 Swipe Screen to Talk With Strangers.\n\uD83D\uDD25 Talk With Strangers And Make New Friends.\n\uD83D\uDD25 Pick Your Favourite Girl From Random Match.\n\uD83D\uDD25 Keep In Touch With Pretty Girls By Video Chat.\n\uD83D\uDD25 Express Your Filling With Emojis to Friend.\n\uD83D\uDD25 Talk With Strangers And Send Text Message.\n\n<b>Video chat with random people online instantly</b> on This App. We connect you to live cam to cam chat with strangers, making it easier than ever for you to meet new people online. This App provides a <b>free online chat app</b> which will allow you to <b>talk to strangers</b> around the world instantly.\n*Download Now From This Link.*\n\uD83D\uDC47    \uD83D\uDC47    \uD83D\uDC47   \uD83D\uDC47\n" + "https://play.google.com/store/apps/details?id=" + context.getPackageName());
        try {
            context.startActivity(Intent.createChooser(shareIntent, "Share via"));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, " Sorry, Not able to Share!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads the unit ID from "admob_ins" and starts loading immediately. The empty listener is
     * replaced by showAdmobThenStart once the ad is shown.
     */
    public static com.google.android.gms.ads.InterstitialAd loadAdmobInterstitial(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("admobad", Context.MODE_PRIVATE);
        com.google.android.gms.ads.InterstitialAd interstitialAd =
                new com.google.android.gms.ads.InterstitialAd(context);
        interstitialAd.setAdUnitId(sharedPreferences.getString("admob_ins", ""));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        });
        return interstitialAd;
    }

    /**
     * POSTs the package name as a form parameter to the URL in the download_count_url resource.
     * Only a JSON reply whose "status" equals "true" (ignoring case) sets the flag. Network errors
     * and malformed JSON are ignored, so the report is retried on the next launch.
     */
    public void fetchDownloadCount() {
        String url = getResources().getString(R.string.download_count_url);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                try {
                    // The listener is a raw Response.Listener, so the response arrives as Object
                    // and is cast to the String that a StringRequest delivers.
                    JSONObject jsonObject = new JSONObject((String) response);
                    String status = jsonObject.getString("status");
                    if (status.equalsIgnoreCase("true")) {
                        SharedPreferences.Editor editor = myPrefs.edit();
                        editor.putInt("isadd_indownload", 1);
                        editor.commit();
                    }
                } catch (JSONException e) {

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("package_name", getPackageName());
                return params;
            }
        };
        ApplicationClass.getInstance().addToRequestQueue(stringRequest);
    }
}
