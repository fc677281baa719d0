/*
 * Ad-close callback that passes the tiles activity and the callblocker MainActivity class to
 * AppUtils.launchActivity. It keeps no state of its own.
 */
package app.listeners;

import app.util.AppUtils;

import com.rensario.trueidcalller.TilesActivityCopy;
import com.rensario.trueidcalller.callblocker.MainActivity;

public class TilesOpenMainListener implements AdCloseListener {
    public final TilesActivityCopy activity;

    public TilesOpenMainListener(TilesActivityCopy activity) {
        this.activity = activity;
    }
    @Override
    public void onAdClosed() {
        AppUtils.launchActivity(activity, MainActivity.class);
    }
}
