/*
 * Click handler that defers everything to AddActivity.returnResult, the same path the keyboard's
 * done action takes.
 */
package app.listeners.blocker;

import android.view.View;

import com.rensario.trueidcalller.callblocker.AddActivity;

/**
 * Hands the typed number back to the caller.
 */
public class DoneClickListener implements View.OnClickListener {
    public final AddActivity activity;

    public DoneClickListener(AddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.returnResult();
    }
}
