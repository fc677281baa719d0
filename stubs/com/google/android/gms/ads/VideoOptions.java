// Stand-in for the AdMob SDK's VideoOptions.
package com.google.android.gms.ads;

public class VideoOptions {
    /** Builds default video options. */
    public static class Builder {
        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
