/*
 * Links the AreaCodes search field to its adapter. After each edit, the field's whole current text
 * is passed to filter, not just the changed part, so clearing the field passes an empty string.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.rensario.trueidcalller.AreaCodes;

/**
 * Filters the AreaCodes list by the search field's text after every change.
 */
public class AreaSearchWatcher implements TextWatcher {
    public final AreaCodes activity;

    public AreaSearchWatcher(AreaCodes activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.adapter.filter(s.toString());
    }
}
