/*
 * AdMob listener for the add screen that drops the activity it is given and leaves
 * onAdFailedToLoad empty.
 */
package app.listeners.blocker;

import com.google.android.gms.ads.AdListener;
import com.rensario.trueidcalller.callblocker.AddActivity;

/**
 * AdMob load events of the add screen; failures are ignored.
 */
public class NativeAdListener extends AdListener {

    public NativeAdListener(AddActivity activity) {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
