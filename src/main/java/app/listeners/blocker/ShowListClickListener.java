/*
 * Click handler on the selection screen that starts BlockedList with a plain explicit intent and
 * expects nothing back.
 */
package app.listeners.blocker;

import android.content.Intent;
import android.view.View;

import com.rensario.trueidcalller.callblocker.BlockSelection;
import com.rensario.trueidcalller.callblocker.BlockedList;

/**
 * Opens the list of blocked numbers.
 */
public class ShowListClickListener implements View.OnClickListener {
    public final BlockSelection activity;

    public ShowListClickListener(BlockSelection activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // There is no request code, so BlockSelection gets no callback when the list closes.
        activity.startActivity(new Intent(activity, BlockedList.class));
    }
}
