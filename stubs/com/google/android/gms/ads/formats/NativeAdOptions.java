// Stand-in for the AdMob SDK's NativeAdOptions.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

public class NativeAdOptions {
    /** Builds the options. */
    public static class Builder {
        /** Video options; taken, unused. */
        public VideoOptions videoOptions;

        public Builder setVideoOptions(VideoOptions videoOptions) {
            this.videoOptions = videoOptions;
            return this;
        }

        public NativeAdOptions build() {
            // The video options that were set are dropped here, while AdMob's built options carry
            // them.
            return new NativeAdOptions();
        }
    }
}
