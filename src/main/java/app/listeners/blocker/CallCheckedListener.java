/*
 * Checkbox handler bound to one adapter position: each change updates the in-memory BlockedCall
 * and writes the same value to COLUMNS[1] through a short-lived BlockDatabase.
 */
package app.listeners.blocker;

import android.widget.CompoundButton;

import com.rensario.trueidcalller.callblocker.BlockedList;

/**
 * Stores the call flag of the row's number when its checkbox changes.
 */
public class CallCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final BlockedList.ItemAdapter adapter;
    public final int position;

    public CallCheckedListener(BlockedList.ItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        BlockedCall entry = (BlockedCall) adapter.getItem(position);
        entry.callBlocked = isChecked;
        // A new helper is made per change, opened and closed here, so no handle outlives the
        // callback.
        BlockDatabase db = new BlockDatabase(buttonView.getContext());
        db.open();
        db.setFlag(entry.number, db.getColumnNames()[1], isChecked);
        db.db.close();
    }
}
