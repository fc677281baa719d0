/*
 * Video lifecycle callback for a HomePage ad; the end of ad video playback triggers nothing here.
 */
package app.listeners;

import com.google.android.gms.ads.VideoController;
import com.rensario.trueidcalller.HomePage;

public class HomePageBannerAdapter extends VideoController.VideoLifecycleCallbacks {
    public HomePageBannerAdapter(HomePage homepage) { }
    @Override
    public void onVideoEnd() { }
}
