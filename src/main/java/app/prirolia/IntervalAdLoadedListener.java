/*
 * Video lifecycle callback created for the Interval screen; its end-of-video hook performs no
 * work.
 */
package app.prirolia;

import com.google.android.gms.ads.VideoController;
import com.rensario.trueidcalller.gpstracker.Interval;

public class IntervalAdLoadedListener extends VideoController.VideoLifecycleCallbacks {
    public IntervalAdLoadedListener(Interval interval) {
    }

    @Override
    public void onVideoEnd() {
    }
}
