/*
 * Click handler on the call-blocker screen that checks the activity's interstitialAd on every
 * click, so the choice follows the ad's state at the moment of the tap.
 */
package app.listeners.blocker;

import android.content.Intent;
import android.view.View;

import com.rensario.trueidcalller.callblocker.BlockSelection;
import com.rensario.trueidcalller.callblocker.MainActivity;

/**
 * Opens BlockSelection, after the Appnext interstitial when one is loaded
 * (InterstitialClosedCallback opens it then).
 */
public class BlockCallsButtonClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public BlockCallsButtonClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.interstitialAd.isAdLoaded()) {
            // Nothing navigates here; the next screen waits for the ad's close callback.
            activity.interstitialAd.showAd();
        } else {
            activity.startActivity(new Intent(activity, BlockSelection.class));
        }
    }
}
