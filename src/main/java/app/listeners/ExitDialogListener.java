/*
 * Dialog button handler that, on Jelly Bean or later, calls finishAffinity on MoreApps to close it
 * and the activities beneath it in its task. On older versions the press is ignored.
 */
package app.listeners;

import android.content.DialogInterface;
import android.os.Build;

import com.rensario.trueidcalller.MoreApps;

public class ExitDialogListener implements DialogInterface.OnClickListener {
    public final MoreApps moreApps;

    public ExitDialogListener(MoreApps moreApps) {
        this.moreApps = moreApps;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            this.moreApps.finishAffinity();
        }
    }
}
