/*
 * Launches MapTypeActivty from the owning listener's Settings_Gps screen through
 * AppUtils.launchActivity when the shared interstitial closes, so the screen opens only after the
 * ad is gone.
 */
package app.prirolia;

import app.listeners.AdCloseListener;
import app.util.AppUtils;
import com.rensario.trueidcalller.gpstracker.MapTypeActivty;

// Opens MapTypeActivty once the interstitial ad is closed
public class MapTypeOpenAfterAdListener implements AdCloseListener {
    public final MapTypeClickListener owner;

    public MapTypeOpenAfterAdListener(MapTypeClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
        AppUtils.launchActivity(owner.settings, MapTypeActivty.class);
    }
}
