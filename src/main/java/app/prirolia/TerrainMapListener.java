package app.prirolia;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.rensario.trueidcalller.gpstracker.MapTypeActivty;

public class TerrainMapListener implements CompoundButton.OnCheckedChangeListener {
    public final MapTypeActivty activity;
    public final SharedPreferences.Editor editor;

    public TerrainMapListener(MapTypeActivty activity, SharedPreferences.Editor editor) {
        this.activity = activity;
        this.editor = editor;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking this button, when another type is picked, must not overwrite that choice.
        if (!isChecked) {
            return;
        }
        // The "terrain" choice is committed before the screen closes.
        editor.putString("maptype", "terrain");
        editor.commit();
        activity.finish();
    }
}
