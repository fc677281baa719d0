/*
 * Video lifecycle callbacks for the number locator screen whose video-end hook does nothing; the
 * fragment argument is dropped.
 */
package app.listeners;

import com.google.android.gms.ads.VideoController;
import com.rensario.trueidcalller.NumberLocatorFragment;

public class NumberLocatorInterstitialListener extends VideoController.VideoLifecycleCallbacks {

    @Override
    public void onVideoEnd() {
    }

    public NumberLocatorInterstitialListener(final NumberLocatorFragment fragment) {
    }
}
