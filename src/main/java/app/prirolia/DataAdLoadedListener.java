/*
 * Video lifecycle callback for DataActivity ads; reaching the end of a video triggers no action.
 */
package app.prirolia;

import com.google.android.gms.ads.VideoController;
import com.rensario.trueidcalller.gpstracker.DataActivity;

public class DataAdLoadedListener extends VideoController.VideoLifecycleCallbacks {
    public DataAdLoadedListener(DataActivity dataActivity) {
    }

    @Override
    public void onVideoEnd() {
    }
}
