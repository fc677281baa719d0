/*
 * AdMob listener for the call-blocker screen; the constructor discards its activity and
 * onAdFailedToLoad has an empty body.
 */
package app.listeners.blocker;

import com.google.android.gms.ads.AdListener;
import com.rensario.trueidcalller.callblocker.MainActivity;

/**
 * AdMob load events of the call-blocker screen; failures are ignored.
 */
public class AdMobAdListener extends AdListener {

    public AdMobAdListener(MainActivity activity) {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
