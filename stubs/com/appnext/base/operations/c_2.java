// Stand-in for Appnext's internal operations registry (obfuscated). The stand-in SDK runs no
// operations, so there is nothing to stop when one is cancelled.
package com.appnext.base.operations;

import android.os.Bundle;

public class c_2 {
    private static final c_2 INSTANCE = new c_2();

    public static c_2 bF() {
        return INSTANCE;
    }

    /** Stops the operation under this key; none ever runs here. */
    public void b(String key, com.appnext.base.a.b.c_2 operation, Bundle data, Object result) {
    }
}
