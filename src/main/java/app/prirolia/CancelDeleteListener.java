/*
 * Handles the NO button of the delete-history dialog by finishing the Settings_Gps screen, leaving
 * the stored locations untouched.
 */
package app.prirolia;

import android.content.DialogInterface;

public class CancelDeleteListener implements DialogInterface.OnClickListener {

    public final DeleteHistoryClickListener owner;

    public CancelDeleteListener(DeleteHistoryClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        owner.settings.finish();
    }
}
