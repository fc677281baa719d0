// Stand-in for Appnext's internal bundle helper (obfuscated).
package com.appnext.base.b;

import android.os.Bundle;
import android.os.PersistableBundle;

public class a_2 {
    /** The bundle as a PersistableBundle, or null when a value has no persistable form. */
    public static PersistableBundle a(Bundle bundle) {
        PersistableBundle out = new PersistableBundle();
        for (String key : bundle.keySet()) {
            Object v = bundle.get(key);
            if (v == null || v instanceof String) {
                out.putString(key, (String) v);
            } else if (v instanceof Integer) {
                out.putInt(key, (Integer) v);
            } else if (v instanceof Long) {
                out.putLong(key, (Long) v);
            } else if (v instanceof Double) {
                out.putDouble(key, (Double) v);
            } else if (v instanceof Boolean) {
                out.putBoolean(key, (Boolean) v);
            } else if (v instanceof Bundle) {
                PersistableBundle inner = a((Bundle) v);
                if (inner == null) {
                    return null;
                }
                out.putPersistableBundle(key, inner);
            } else {
                return null;
            }
        }
        return out;
    }
}
