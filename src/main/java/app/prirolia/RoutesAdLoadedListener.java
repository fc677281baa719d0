/*
 * Video lifecycle callback for BestRoutesFind ads that takes no action when a video finishes.
 */
package app.prirolia;

import com.google.android.gms.ads.VideoController;
import com.rensario.trueidcalller.gpstracker.BestRoutesFind;

public class RoutesAdLoadedListener extends VideoController.VideoLifecycleCallbacks {
    public RoutesAdLoadedListener(BestRoutesFind routes) {
    }

    @Override
    public void onVideoEnd() {
    }
}
