/*
 * Takes a MapTypeActivty without storing it, and its end-of-video callback does nothing.
 */
package app.prirolia;

import com.google.android.gms.ads.VideoController;
import com.rensario.trueidcalller.gpstracker.MapTypeActivty;

public class AdLoadedListener extends VideoController.VideoLifecycleCallbacks {

    public AdLoadedListener(MapTypeActivty mapTypeActivty) {
    }

    @Override
    public void onVideoEnd() {
            }
}
