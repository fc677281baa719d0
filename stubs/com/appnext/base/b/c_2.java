// Stand-in for Appnext's internal config-to-bundle helper (obfuscated).
package com.appnext.base.b;

import android.os.PersistableBundle;

public class c_2 {
    /** The operation's config as job extras. */
    public static PersistableBundle f(com.appnext.base.a.b.c_2 o) {
        PersistableBundle extras = new PersistableBundle();
        extras.putString("key", o.getKey());
        extras.putString("status", o.bb());
        extras.putString("value", o.bc());
        extras.putString("unit", o.bd());
        extras.putString("mode", o.bf());
        extras.putString("action", o.bg());
        return extras;
    }
}
