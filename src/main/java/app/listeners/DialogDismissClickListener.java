/*
 * Dialog button handler that closes the dialog it is attached to, whatever button index arrives in
 * which.
 */
package app.listeners;

import android.content.DialogInterface;

public class DialogDismissClickListener implements android.content.DialogInterface.OnClickListener {
    public DialogDismissClickListener(PrivacyPolicyClickListener listener) { }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
