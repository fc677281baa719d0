/*
 * Ad-close callback that passes the tiles activity and the NumberLocatorFragment class to
 * AppUtils.launchActivity. It keeps no state of its own.
 */
package app.listeners;

import app.util.AppUtils;

import com.rensario.trueidcalller.NumberLocatorFragment;
import com.rensario.trueidcalller.TilesActivityCopy;

public class TilesOpenLocatorListener implements AdCloseListener {
    public final TilesActivityCopy activity;

    public TilesOpenLocatorListener(TilesActivityCopy activity) {
       this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        AppUtils.launchActivity(activity, NumberLocatorFragment.class);
    }
}
