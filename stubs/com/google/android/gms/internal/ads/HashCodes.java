// Stand-in for the AdMob SDK's hash helper.
package com.google.android.gms.internal.ads;

public class HashCodes {
    /** The hash contribution of a field: 31 times the running value plus the field's hash. */
    public static int combine(int value, Integer field) {
        return 31 * value + (field == null ? 0 : field.hashCode());
    }

    public static int combine(int value, Long field) {
        return 31 * value + (field == null ? 0 : field.hashCode());
    }
}
