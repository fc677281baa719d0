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
        // commit() writes synchronously, so "hybrid" is stored before finish() closes the screen.
        // The same happens whatever isChecked is.
        editor.putString("maptype", "hybrid");
        editor.commit();
        activity.finish();
    }
}
