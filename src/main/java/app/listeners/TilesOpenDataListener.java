/*
 * Ad-close callback that passes the tiles activity and the DataActivity class to
 * AppUtils.launchActivity. It keeps no state of its own.
 */
package app.listeners;

import app.util.AppUtils;

import com.rensario.trueidcalller.TilesActivityCopy;
import com.rensario.trueidcalller.gpstracker.DataActivity;

public class TilesOpenDataListener implements AdCloseListener {
    public final TilesActivityCopy activity;

    public TilesOpenDataListener(TilesActivityCopy activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        AppUtils.launchActivity(activity,DataActivity.class);
    }
}
