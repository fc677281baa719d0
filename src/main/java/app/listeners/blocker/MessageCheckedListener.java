/*
 * Twin of CallCheckedListener for the message column: for its one adapter position it sets
 * messageBlocked on the row object and stores it under COLUMNS[2].
 */
package app.listeners.blocker;

import android.widget.CompoundButton;

import com.rensario.trueidcalller.callblocker.BlockedList;

/**
 * Stores the message flag of the row's number when its checkbox changes.
 */
public class MessageCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final BlockedList.ItemAdapter adapter;
    public final int position;

    public MessageCheckedListener(BlockedList.ItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        BlockedCall entry = (BlockedCall) adapter.getItem(position);
        entry.messageBlocked = isChecked;
        // Each toggle opens a helper, writes one update and closes the handle before returning.
        BlockDatabase db = new BlockDatabase(buttonView.getContext());
        db.open();
        db.setFlag(entry.number, db.getColumnNames()[2], isChecked);
        db.db.close();
    }
}
