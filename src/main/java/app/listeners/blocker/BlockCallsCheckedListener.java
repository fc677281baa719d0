/*
 * Switch handler that writes each change of the main screen's switch into the activity's shared
 * preferences.
 */
package app.listeners.blocker;

import android.widget.CompoundButton;

import com.rensario.trueidcalller.callblocker.MainActivity;

/**
 * Stores the "block all calls" switch as "isenabled", which PhoneCallReceiver reads.
 */
public class BlockCallsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final MainActivity activity;

    public BlockCallsCheckedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // commit() writes synchronously, so the value is stored before the handler returns.
        activity.prefs.edit().putBoolean("isenabled", isChecked).commit();
    }
}
