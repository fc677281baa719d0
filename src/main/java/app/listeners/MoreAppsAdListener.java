package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.rensario.trueidcalller.MoreApps;

/**
 * The onAdFailedToLoad override has an empty body, so its argument has no effect.
 */
public class MoreAppsAdListener extends AdListener {
    public MoreAppsAdListener(MoreApps moreApps) {
    }

    @Override
    public void onAdFailedToLoad(int reason) {
    }
}
