// Stand-in for Appnext's internal logger (obfuscated).
package com.appnext.core;

import android.util.Log;

public class g {
    public static void c(Throwable t) {
        Log.w("Appnext", t);
    }
}
