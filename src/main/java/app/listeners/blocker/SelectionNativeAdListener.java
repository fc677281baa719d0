/*
 * AdMob listener for the selection screen that keeps no activity reference and overrides only
 * onAdFailedToLoad, with an empty body.
 */
package app.listeners.blocker;

import com.google.android.gms.ads.AdListener;
import com.rensario.trueidcalller.callblocker.BlockSelection;

/**
 * AdMob load events of the selection screen; failures are ignored.
 */
public class SelectionNativeAdListener extends AdListener {

    public SelectionNativeAdListener(BlockSelection activity) {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
