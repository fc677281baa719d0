/*
 * Shows a confirmation dialog for wiping location history from the Settings_Gps screen; YES goes
 * to ConfirmDeleteListener, which empties the locations table, and NO goes to
 * CancelDeleteListener, and either way the screen then finishes.
 */
package app.prirolia;

import android.app.AlertDialog;
import android.view.View;

import com.rensario.trueidcalller.gpstracker.Settings_Gps;

// Click listener for Delete History option
public class DeleteHistoryClickListener implements View.OnClickListener {
    public final Settings_Gps settings;

    public DeleteHistoryClickListener(Settings_Gps settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(settings);
        builder.setTitle("Are you Sure..?");
        builder.setMessage("You want to delete your Location History permanently.");
        builder.setPositiveButton("YES", new ConfirmDeleteListener(this));
        builder.setNegativeButton("NO", new CancelDeleteListener(this));
        builder.create().show();
    }
}
