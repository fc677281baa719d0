/*
 * Close callback that finishes the route BlockCallsButtonClickListener starts when an interstitial
 * is loaded: the click shows the ad, and this opens the next screen.
 */
package app.listeners.blocker;

import android.content.Intent;

import com.appnext.core.callbacks.OnAdClosed;
import com.rensario.trueidcalller.callblocker.BlockSelection;
import com.rensario.trueidcalller.callblocker.MainActivity;

/**
 * Once the Appnext interstitial is closed, opens BlockSelection.
 */
public class InterstitialClosedCallback implements OnAdClosed {
    public final MainActivity activity;

    public InterstitialClosedCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity, BlockSelection.class));
    }
}
