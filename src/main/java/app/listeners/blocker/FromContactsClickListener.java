/*
 * Click handler on the selection screen that asks the system for one phone-number row from the
 * contacts provider.
 */
package app.listeners.blocker;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

import com.rensario.trueidcalller.callblocker.BlockSelection;

/**
 * Opens the contacts' phone-number picker; BlockSelection reads the pick under request code 1001.
 */
public class FromContactsClickListener implements View.OnClickListener {
    public final BlockSelection activity;

    public FromContactsClickListener(BlockSelection activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Picking from Phone.CONTENT_URI returns a data-row URI, not a whole contact, so the
        // result points at a single number.
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), 1001);
    }
}
