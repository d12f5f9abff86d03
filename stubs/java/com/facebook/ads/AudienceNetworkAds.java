package com.facebook.ads;

import android.content.Context;

/** Stand-in for the audience network's start-up call. */
public class AudienceNetworkAds {

    public static boolean initialized;

    public static void initialize(Context context) {
        // Only sets the flag; the SDK's initialize starts its own setup work.
        initialized = true;
    }
}
