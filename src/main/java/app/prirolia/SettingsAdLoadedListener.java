/*
 * Video lifecycle callback for Settings_Gps ads; the end of a video causes no action here.
 */
package app.prirolia;

import com.google.android.gms.ads.VideoController;
import com.rensario.trueidcalller.gpstracker.Settings_Gps;

public class SettingsAdLoadedListener extends VideoController.VideoLifecycleCallbacks {
    public SettingsAdLoadedListener(Settings_Gps settings) {
    }

    @Override
    public void onVideoEnd() {
    }
}
