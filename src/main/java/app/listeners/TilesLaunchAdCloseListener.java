/*
 * Ad close callback that launches TilesActivityCopy from the home page held by the location
 * permission listener that created it.
 */
package app.listeners;

import app.util.AppUtils;

import com.rensario.trueidcalller.TilesActivityCopy;

public class TilesLaunchAdCloseListener implements AdCloseListener {

    public final LocationPermissionClickListener owner;

    @Override
    public void onAdClosed() {
        AppUtils.launchActivity(owner.page, TilesActivityCopy.class);
    }

    public TilesLaunchAdCloseListener(LocationPermissionClickListener owner) {
        this.owner = owner;
    }
}
