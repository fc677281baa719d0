// Stand-in for the AdMob SDK's AdRequest: an ad network that never answers, so nothing is sent.
package com.google.android.gms.ads;

public class AdRequest {
    /** Builds a default request. */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
