/*
 * Ad-close callback that passes the tiles activity and the ISDCodesActivity class to
 * AppUtils.launchActivity. It keeps no state of its own.
 */
package app.listeners;

import app.util.AppUtils;

import com.rensario.trueidcalller.ISDCodesActivity;
import com.rensario.trueidcalller.TilesActivityCopy;

public class TilesOpenIsdListener implements AdCloseListener {
    public final TilesActivityCopy activity;

    public TilesOpenIsdListener(TilesActivityCopy activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        AppUtils.launchActivity(activity, ISDCodesActivity.class);
    }
}
