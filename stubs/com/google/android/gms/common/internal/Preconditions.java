// Stand-in for Google Play services' Preconditions.
package com.google.android.gms.common.internal;

public class Preconditions {
    /** Throws NullPointerException with the message when the reference is null. */
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
