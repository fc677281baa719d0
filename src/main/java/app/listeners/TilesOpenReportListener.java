/*
 * Ad-close callback that passes the tiles activity and the ReportFragment class to
 * AppUtils.launchActivity. It keeps no state of its own.
 */
package app.listeners;

import app.util.AppUtils;

import com.rensario.trueidcalller.ReportFragment;
import com.rensario.trueidcalller.TilesActivityCopy;

public class TilesOpenReportListener implements AdCloseListener {
    public final TilesActivityCopy activity;

    public TilesOpenReportListener(TilesActivityCopy activity) {
       this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        AppUtils.launchActivity(activity, ReportFragment.class);
    }
}
