/*
 * Handles the MoreApps cancel button by starting HomePage.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.rensario.trueidcalller.HomePage;
import com.rensario.trueidcalller.MoreApps;

/**
 * Cancel means "don't exit": HomePage opens, as with the exit dialog's "No" (HomeDialogListener).
 * MoreApps is not finished and stays on the back stack.
 */
public class CancelButtonListener implements View.OnClickListener {
    public final MoreApps moreApps;

    public CancelButtonListener(MoreApps moreApps) {
        this.moreApps = moreApps;
    }

    @Override
    public void onClick(View v) {
        // The intent is built from the application context but started from the MoreApps activity,
        // so HomePage joins the current task without a new-task flag.
        this.moreApps.startActivity(new Intent(this.moreApps.getApplicationContext(), HomePage.class));
    }
}
