/*
 * A video lifecycle callback that discards the activity it is given; its video-end handler does
 * nothing.
 */
package app.listeners;

import com.google.android.gms.ads.VideoController;
import com.rensario.trueidcalller.TilesActivityCopy;

public class TilesAdCallback extends VideoController.VideoLifecycleCallbacks {

    public TilesAdCallback(TilesActivityCopy activity) {
    }

    @Override
    public void onVideoEnd() {
    }
}
