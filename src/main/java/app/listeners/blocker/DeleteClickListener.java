/*
 * Click handler bound to one adapter position; the view's context must be the BlockedList itself,
 * since that context is cast to reload the list.
 */
package app.listeners.blocker;

import android.view.View;

import com.rensario.trueidcalller.callblocker.BlockedList;

/**
 * Deletes the row's number, then reloads the list.
 */
public class DeleteClickListener implements View.OnClickListener {
    public final BlockedList.ItemAdapter adapter;
    public final int position;

    public DeleteClickListener(BlockedList.ItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        BlockDatabase db = new BlockDatabase(v.getContext());
        db.open();
        // The stored position must still index the same row when the click arrives.
        db.deleteNumber(((BlockedCall) adapter.getItem(position)).number);
        db.db.close();
        ((BlockedList) v.getContext()).loadBlockedNumbers();
    }
}
