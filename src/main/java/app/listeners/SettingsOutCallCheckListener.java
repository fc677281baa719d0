/*
 * Stores the out-call switch state under "out_call_value" in SettingsActivity's shared preferences
 * each time it changes.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.rensario.trueidcalller.SettingsActivity;

public class SettingsOutCallCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;
    public SettingsOutCallCheckListener(SettingsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.activity.prefsEditor.putBoolean("out_call_value", isChecked);
        // commit writes synchronously before returning; the boolean result is not checked.
        this.activity.prefsEditor.commit();
    }
}
