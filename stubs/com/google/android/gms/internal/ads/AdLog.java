// Stand-in for the AdMob SDK's logger: writes to the platform log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class AdLog {
    private static final String TAG = "Ads";

    public static void e(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void w(String message, Throwable t) {
        Log.w(TAG, message, t);
    }
}
