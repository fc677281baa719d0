// Stand-in for the AdMob SDK's AdRequest.
package com.google.android.gms.ads;

public class AdRequest {
    /** Builds a default request. */
    public static class Builder {
        public AdRequest a() {
            return new AdRequest();
        }
    }
}
