/*
 * Ad listener for the outgoing screen that logs the error code on load failure and keeps no
 * activity reference.
 */
package app.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.rensario.trueidcalller.OutgoingActivity;

public class OutgoingAdLoadListener extends AdListener {
    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.v("adloading", "adloading" + errorCode);
    }

    public OutgoingAdLoadListener(OutgoingActivity activity) {
    }
}
