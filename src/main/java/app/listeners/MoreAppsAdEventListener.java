package app.listeners;

import com.google.android.gms.ads.VideoController;
import com.rensario.trueidcalller.MoreApps;

/**
 * The onVideoEnd override has an empty body, so the call has no effect.
 */
public class MoreAppsAdEventListener extends VideoController.VideoLifecycleCallbacks {
    public MoreAppsAdEventListener(MoreApps moreApps) {
    }

    @Override
    public void onVideoEnd() {
    }
}
