package app.prirolia;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.rensario.trueidcalller.gpstracker.MapTypeActivty;

public class SatelliteMapListener implements CompoundButton.OnCheckedChangeListener {
    public final MapTypeActivty activity;
    public final SharedPreferences.Editor editor;

    public SatelliteMapListener(MapTypeActivty activity, SharedPreferences.Editor editor) {
        this.activity = activity;
        this.editor = editor;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking this button, when another type is picked, must not overwrite that choice.
        if (!isChecked) {
            return;
        }
        // Stores "satellite" under "maptype" with a synchronous commit, then finishes.
        editor.putString("maptype", "satellite");
        editor.commit();
        activity.finish();
    }
}
