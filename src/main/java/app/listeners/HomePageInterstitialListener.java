/*
 * Video lifecycle callbacks that do nothing when a video ends; the home page argument is dropped.
 */
package app.listeners;

import com.google.android.gms.ads.VideoController;
import com.rensario.trueidcalller.HomePage;

public class HomePageInterstitialListener extends VideoController.VideoLifecycleCallbacks {
    public void onVideoEnd() {
    }

    public HomePageInterstitialListener(final HomePage homePage) {
    }
}
