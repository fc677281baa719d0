/*
 * Fallback touch handler for the ad image when there is no ad to show. It opens HomePage instead
 * of a store link, and keeps the AdActivity so that the start is made from that activity.
 */
package app.listeners;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.rensario.trueidcalller.AdActivity;
import com.rensario.trueidcalller.HomePage;

/**
 * Touch listener for the ad image when AdActivity was created offline or its ad list did not load.
 * There is no ad to open then, so when the touch ends HomePage opens, as with the cancel button.
 */
public class OfflineAdTouchListener implements View.OnTouchListener {
    public final AdActivity activity;

    public OfflineAdTouchListener(AdActivity adActivity) {
        this.activity = adActivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only ACTION_UP opens HomePage; every event is consumed. AdActivity stays below it.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // The intent is built from the application context but started by the activity, so
            // HomePage needs no new-task flag.
            activity.startActivity(new Intent(activity.getApplicationContext(), HomePage.class));
        }
        return true;
    }
}
