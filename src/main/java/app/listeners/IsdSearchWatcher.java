/*
 * Links the ISDCodesActivity search field to isdCodesAdapter. After each edit, the field's whole
 * current text is passed to filter, not just the changed part, so clearing the field passes an
 * empty string.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.rensario.trueidcalller.ISDCodesActivity;

/**
 * Filters the ISDCodesActivity list by the search field's text after every change.
 */
public class IsdSearchWatcher implements TextWatcher {
    public final ISDCodesActivity activity;

    public IsdSearchWatcher(ISDCodesActivity activity) {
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
        activity.isdCodesAdapter.filter(s.toString());
    }
}
