/*
 * Handles the YES button of the delete-history dialog: it deletes every row of the locations
 * table, then finishes the Settings_Gps screen.
 */
package app.prirolia;

import android.content.DialogInterface;

public class ConfirmDeleteListener implements DialogInterface.OnClickListener {

    public final DeleteHistoryClickListener owner;

    public ConfirmDeleteListener(DeleteHistoryClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        owner.settings.dbHelper.database.delete("locations", null, null);
        owner.settings.finish();
    }
}
