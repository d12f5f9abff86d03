/*
 * Runs the splash screen. It checks connectivity at start and then polls every second, switching
 * the retry panel between opening system settings and restarting the splash. In parallel it builds
 * a configuration URL from the package name and a Base64 SHA hash of the first signing
 * certificate. It queues that GET request through the application's shared Volley queue, with
 * SplashConfigListener and ErrorLogListener bound to this activity. showUpdateDialog offers to
 * open or install another package.
 */
package com.BelsaLix.No_Crop_Editor.ads_and_utils;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;

import com.BelsaLix.No_Crop_Editor.R;
import com.android.volley.Request;
import com.bumptech.glide.Glide;

import app.ads.loader.SplashConfigListener;
import app.ads.loader.ErrorLogListener;
import app.ads.loader.EmptyParamsRequest;

import java.security.MessageDigest;

public class Splash_Activity extends AppCompatActivity {

    public LinearLayout retryLayout;
    public CardView retryButton;
    public ImageView noInternetImage;
    public TextView retryText;
    /**
     * Written by the one-second poll and read by the retry button. If the first check finds a
     * connection, it keeps its default false until the first poll.
     */
    public boolean isConnected;
    public Handler handler;
    public Runnable connectionChecker;

    /**
     * Opens the package if it is installed and has a launch intent. Otherwise, or if launching
     * throws, it opens the store page built from the playstorurl_front resource plus the package
     * name. A missing handler for that page is silently ignored.
     */
    public void showUpdateDialog(final String packageName) {
        Dialog d = new Dialog(this);
        d.setCancelable(false);
        LayoutInflater inflater = this.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.installnewappdialog, null);
        d.setContentView(dialogView);
        TextView update = dialogView.findViewById(R.id.update);
        update.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (isPackageInstalled(Splash_Activity.this, packageName)) {
                    try {
                        Intent intent = getPackageManager().getLaunchIntentForPackage(packageName);
                        startActivity(intent);
                    } catch (Exception ex) {
                        try {
                            Uri uri = Uri.parse(getResources().getString(R.string.playstorurl_front) + packageName);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        } catch (ActivityNotFoundException ae) {

                        }
                    }
                } else {
                    try {
                        Uri uri = Uri.parse(getResources().getString(R.string.playstorurl_front) + packageName);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    } catch (ActivityNotFoundException ae) {

                    }
                }
            }
        });
        // On Lollipop and later, the dialog is created before show. The window size and
        // transparent background are applied after show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            d.create();
        }
        d.show();
        Window window = d.getWindow();
        window.setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash_acticity);
        retryLayout = findViewById(R.id.retry_view);
        retryButton = findViewById(R.id.retry_buttton);
        noInternetImage = findViewById(R.id.image_nointernet);
        retryText = findViewById(R.id.retry_text);
        Glide.with(Splash_Activity.this).load("file:///android_asset/no_internet.gif").into(noInternetImage);
        boolean checkInternet = hasNetworkConnection();
        if (!checkInternet) {
            isConnected = false;
            retryLayout.setVisibility(View.VISIBLE);
        }

        handler = new Handler();
        // Reschedules itself every 1000 ms until onDestroy removes it. Once the retry panel is
        // visible, the poll never hides it; regaining a connection only changes the text to
        // "Retry".
        connectionChecker = new Runnable() {
            @Override
            public void run() {
                if (isOnline(Splash_Activity.this)) {
                    isConnected = true;
                    retryText.setText("Retry");
                } else {
                    retryLayout.setVisibility(View.VISIBLE);
                    isConnected = false;
                    retryText.setText("Please Connect To Internet");
                }
                handler.postDelayed(connectionChecker, 1000);
            }
        };
        handler.postDelayed(connectionChecker, 1000);
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a connection, a new splash instance starts and this one finishes, which
                // re-runs the whole startup. Without one, the system settings screen opens.
                if (isConnected) {
                    startActivity(new Intent(Splash_Activity.this, Splash_Activity.class));
                    finish();
                } else {
                    startActivityForResult(new Intent(android.provider.Settings.ACTION_SETTINGS), 0);
                }
            }
        });

        StringBuilder finalUrl = new StringBuilder("https://app-config.example/authentication/apps/api/"
                            + "get_app_data?package_name=" + getPackageName()
                            + "&api_key=");
        String keyHash = null;
        try {
            // Looks up a fixed package name rather than getPackageName(). Any failure leaves
            // keyHash null.
            PackageInfo info = getPackageManager().getPackageInfo(
                    "com.BelsaLix.No_Crop_Editor", PackageManager.GET_SIGNATURES);
            if (info.signatures.length > 0) {
                Signature signature = info.signatures[0];
                // The "SHA" digest is SHA-1 of the first signature's bytes, Base64-encoded without
                // line breaks. Each "+" becomes "*" because an unescaped "+" in a query string is
                // read as a space.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                keyHash = Base64.encodeToString(md.digest(), Base64.NO_WRAP).replace("+", "*");
            }
        } catch (Exception ex) {

        }
        // If the hash could not be computed, keyHash is null and StringBuilder appends the text
        // "null".
        finalUrl.append(keyHash);
        // Both listeners receive this activity. The request goes through the application
        // singleton, so it depends on ApplicationClass.onCreate having run.
        SplashConfigListener keyListener = new SplashConfigListener(this);
        ErrorLogListener keyErrorListener = new ErrorLogListener(this);
        EmptyParamsRequest keyParamsRequest = new EmptyParamsRequest(this, Request.Method.GET, finalUrl.toString(), keyListener, keyErrorListener);
        ApplicationClass.getInstance().addToRequestQueue(keyParamsRequest);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the self-rescheduling poll so it does not keep running after the activity is
        // destroyed.
        handler.removeCallbacks(connectionChecker);
    }

    public static boolean isOnline(Splash_Activity context) {
        return context.hasNetworkConnection();
    }

    /**
     * getActiveNetworkInfo returns null when there is no default network, and that case reports
     * false.
     */
    public final boolean hasNetworkConnection() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Any package found by the package manager counts as installed. NameNotFoundException is the
     * only outcome that yields false.
     */
    public static boolean isPackageInstalled(Splash_Activity context, String packagename) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (NameNotFoundException e) {
            return false;
        }
    }
}
