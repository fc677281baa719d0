/*
 * Opens HomePage from AdActivity when a touch is released.
 */
package app.listeners;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.rensario.trueidcalller.AdActivity;
import com.rensario.trueidcalller.HomePage;

public class AdActivityTouchListener implements View.OnTouchListener {
    public final AdActivity activity;
    public AdActivityTouchListener(AdActivity adActivity) {
        this.activity = adActivity;
    }
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only ACTION_UP opens HomePage. AdActivity is not finished here, so it stays below
        // HomePage.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            activity.startActivity(new Intent(activity.getApplicationContext(), HomePage.class));
        }
        // Returning true also for ACTION_DOWN consumes the gesture, so the later ACTION_UP is
        // still delivered to this listener.
        return true;
    }
}
