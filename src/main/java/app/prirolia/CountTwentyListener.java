/*
 * Saves 20 under the "count" key and closes the Interval screen when the bound compound button
 * changes.
 */
package app.prirolia;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.rensario.trueidcalller.gpstracker.Interval;

public class CountTwentyListener implements CompoundButton.OnCheckedChangeListener {
    public final Interval interval;
    public final SharedPreferences.Editor editor;

    public CountTwentyListener(Interval interval, SharedPreferences.Editor editor) {
        this.interval = interval;
        this.editor = editor;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // commit writes synchronously, so the value is stored before finish runs. The checked flag
        // is ignored, so unchecking also saves 20.
        editor.putInt("count",20);
        editor.commit();
        interval.finish();
    }
}
