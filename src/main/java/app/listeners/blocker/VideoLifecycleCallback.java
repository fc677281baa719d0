/*
 * Video lifecycle callback for the add screen's AdMob ad; it drops the activity and its onVideoEnd
 * override does nothing.
 */
package app.listeners.blocker;

import com.google.android.gms.ads.VideoController;
import com.rensario.trueidcalller.callblocker.AddActivity;

/**
 * Video events of the add screen's AdMob ad; nothing to do.
 */
public class VideoLifecycleCallback extends VideoController.VideoLifecycleCallbacks {

    public VideoLifecycleCallback(AddActivity activity) {
    }

    @Override
    public void onVideoEnd() {
    }
}
