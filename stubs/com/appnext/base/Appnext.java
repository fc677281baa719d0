// Stand-in for Appnext's SDK entry point: the stand-in ad network needs no init.
package com.appnext.base;

import android.content.Context;

public class Appnext {
    public static void init(Context context) {
    }
}
