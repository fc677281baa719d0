/*
 * OK handler for the too-short number dialog; it cancels the dialog and ignores the search
 * listener.
 */
package app.listeners;

import android.content.DialogInterface;

public class ShortNumberDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    public ShortNumberDialogListener(NumberSearchClickListener listener) {
    }
}
