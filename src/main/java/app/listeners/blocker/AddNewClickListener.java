/*
 * Click handler on the selection screen that launches AddActivity for a result, using the screen
 * it was built with.
 */
package app.listeners.blocker;

import android.content.Intent;
import android.view.View;

import com.rensario.trueidcalller.callblocker.AddActivity;
import com.rensario.trueidcalller.callblocker.BlockSelection;

/**
 * Opens AddActivity for a typed number; BlockSelection reads it under request code 1.
 */
public class AddNewClickListener implements View.OnClickListener {
    public final BlockSelection activity;

    public AddNewClickListener(BlockSelection activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Request code 1 lets BlockSelection tell this result apart from the contacts pick, which
        // uses 1001.
        activity.startActivityForResult(new Intent(activity, AddActivity.class), 1);
    }
}
