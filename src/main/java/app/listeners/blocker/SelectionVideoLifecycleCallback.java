/*
 * Video lifecycle callback for the selection screen's AdMob ad; the activity passed in is not
 * stored and onVideoEnd is an empty override.
 */
package app.listeners.blocker;

import com.google.android.gms.ads.VideoController;
import com.rensario.trueidcalller.callblocker.BlockSelection;

/**
 * Video events of the selection screen's AdMob ad; nothing to do.
 */
public class SelectionVideoLifecycleCallback extends VideoController.VideoLifecycleCallbacks {

    public SelectionVideoLifecycleCallback(BlockSelection activity) {
    }

    @Override
    public void onVideoEnd() {
    }
}
