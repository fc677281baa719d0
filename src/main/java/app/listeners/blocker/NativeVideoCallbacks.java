/*
 * Video lifecycle callback for the call-blocker screen's AdMob ad that discards its activity and
 * overrides onVideoEnd with an empty body.
 */
package app.listeners.blocker;

import com.google.android.gms.ads.VideoController;
import com.rensario.trueidcalller.callblocker.MainActivity;

/**
 * Video events of the call-blocker screen's AdMob ad; nothing to do.
 */
public class NativeVideoCallbacks extends VideoController.VideoLifecycleCallbacks {

    public NativeVideoCallbacks(MainActivity activity) {
    }

    @Override
    public void onVideoEnd() {
    }
}
