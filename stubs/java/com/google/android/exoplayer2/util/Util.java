package com.google.android.exoplayer2.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/** Stand-in for the media player's utilities. */
public class Util {

    /** The user agent: the app's name and version, the Android release and the player's name. */
    public static String getUserAgent(Context context, String applicationName) {
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "?";
        }
        // This ends with "Player", where ExoPlayer appends its library name and version.
        return applicationName + "/" + version + " (Linux;Android " + Build.VERSION.RELEASE + ") Player";
    }
}
