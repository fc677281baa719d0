// Stand-in for the AdMob SDK's VideoController: an ad network that never answers, so there is
// never video content.
package com.google.android.gms.ads;

public class VideoController {
    /** Whether the ad has video content: never. */
    public boolean hasVideoContent() {
        return false;
    }

    /** Sets the video callbacks; with no video they are never called. */
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    /** Video lifecycle callbacks. */
    public abstract static class VideoLifecycleCallbacks {
        /** The video ended. */
        public void onVideoEnd() {
        }
    }
}
