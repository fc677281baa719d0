package app.prirolia;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.rensario.trueidcalller.gpstracker.MapTypeActivty;

public class HybridMapListener implements CompoundButton.OnCheckedChangeListener {
    public final MapTypeActivty activity;
    public final SharedPreferences.Editor editor;

    public HybridMapListener(MapTypeActivty activity, SharedPreferences.Editor editor) {
        this.activity = activity;
        this.editor = editor;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking this button, when another type is picked, must not overwrite that choice.
        if (!isChecked) {
            return;
        }
        // commit() writes synchronously, so "hybrid" is stored before finish() closes the screen.
        editor.putString("maptype", "hybrid");
        editor.commit();
        activity.finish();
    }
}
