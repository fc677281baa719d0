/*
 * Video lifecycle callbacks for the outgoing screen that do nothing on video end and drop the
 * activity.
 */
package app.listeners;

import com.google.android.gms.ads.VideoController;
import com.rensario.trueidcalller.OutgoingActivity;

public class OutgoingInterstitialListener extends VideoController.VideoLifecycleCallbacks {
    @Override
    public void onVideoEnd() {
    }

    public OutgoingInterstitialListener(OutgoingActivity outgoingActivity) {
    }
}
