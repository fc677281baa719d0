/*
 * Dialog button handler that cancels the dialog and then finishes the details activity, so the
 * press closes that screen whichever button was used.
 */
package app.listeners;

import android.content.DialogInterface;

import com.rensario.trueidcalller.DetailsActitity;

public class DetailsDialogListener implements DialogInterface.OnClickListener {
    public final DetailsActitity detailsActivity;

    public DetailsDialogListener(DetailsActitity detailsActivity) {
        this.detailsActivity = detailsActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        this.detailsActivity.finish();
    }
}
