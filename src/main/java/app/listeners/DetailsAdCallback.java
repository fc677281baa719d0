/*
 * A video lifecycle callback that discards the activity it is given; its video-end handler does
 * nothing.
 */
package app.listeners;

import com.google.android.gms.ads.VideoController;
import com.rensario.trueidcalller.DetailsActitity;

public class DetailsAdCallback extends VideoController.VideoLifecycleCallbacks {

    public DetailsAdCallback(DetailsActitity activity) {
    }

    @Override
    public void onVideoEnd() {
    }
}
