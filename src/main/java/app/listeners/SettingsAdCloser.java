/*
 * Responds to an ad being closed by opening SettingsActivity from the held TilesActivityCopy,
 * going through AppUtils.launchActivity.
 */
package app.listeners;

import app.util.AppUtils;
import com.rensario.trueidcalller.SettingsActivity;
import com.rensario.trueidcalller.TilesActivityCopy;

public class SettingsAdCloser implements AdCloseListener{
    private final TilesActivityCopy activity;

    public SettingsAdCloser(TilesActivityCopy activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        AppUtils.launchActivity(activity, SettingsActivity.class);
    }
}
