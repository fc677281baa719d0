/*
 * Responds to an ad being closed by opening the AreaCodes screen from the held TilesActivityCopy,
 * going through AppUtils.launchActivity.
 */
package app.listeners;

import app.util.AppUtils;
import com.rensario.trueidcalller.AreaCodes;
import com.rensario.trueidcalller.TilesActivityCopy;

public class AreaCodesAdCloser implements AdCloseListener{
    private final TilesActivityCopy activity;

    public AreaCodesAdCloser(TilesActivityCopy activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        AppUtils.launchActivity(activity, AreaCodes.class  );
    }
}
