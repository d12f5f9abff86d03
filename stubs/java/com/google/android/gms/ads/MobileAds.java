package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Stand-in for the ad SDK's entry point. */
public class MobileAds {

    /** Starts the ad SDK stand-in and posts its initialization status to the listener. */
    public static void initialize(Context context,
                                  final OnInitializationCompleteListener listener) {
        // No SDK set-up happens, and the status carries no adapter states, unlike the SDK's.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationComplete(new InitializationStatus());
            }
        });
    }
}
