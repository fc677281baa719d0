/*
 * Editor-action handler for AddActivity's text field that acts only on IME_ACTION_DONE.
 */
package app.listeners.blocker;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.rensario.trueidcalller.callblocker.AddActivity;

/**
 * The keyboard's done action returns the typed number, like the Done button.
 */
public class EditorActionListener implements TextView.OnEditorActionListener {
    public final AddActivity activity;

    public EditorActionListener(AddActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            activity.returnResult();
            // Returning true consumes the action, so the keyboard's default handling does not run.
            return true;
        }
        // Other actions return false, leaving them to the platform's default handling.
        return false;
    }
}
