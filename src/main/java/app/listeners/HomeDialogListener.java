/*
 * Dialog button handler that starts the HomePage activity from MoreApps, building the intent with
 * the application context. It neither finishes MoreApps nor touches the dialog.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.rensario.trueidcalller.HomePage;
import com.rensario.trueidcalller.MoreApps;

public class HomeDialogListener implements DialogInterface.OnClickListener {
    public final MoreApps moreApps;

    public HomeDialogListener(MoreApps moreApps) {
        this.moreApps = moreApps;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.moreApps.startActivity(new Intent(this.moreApps.getApplicationContext(), HomePage.class));
    }
}
