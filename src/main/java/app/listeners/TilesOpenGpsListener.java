/*
 * Ad-close callback that passes the tiles activity and the Settings_Gps class to
 * AppUtils.launchActivity. It keeps no state of its own.
 */
package app.listeners;

import app.util.AppUtils;

import com.rensario.trueidcalller.TilesActivityCopy;
import com.rensario.trueidcalller.gpstracker.Settings_Gps;

public class TilesOpenGpsListener implements AdCloseListener {
    public final TilesActivityCopy activity;

    public TilesOpenGpsListener(TilesActivityCopy activity) {
        this.activity = activity;
    }
    @Override
    public void onAdClosed() {
        AppUtils.launchActivity(activity, Settings_Gps.class);
    }
}
