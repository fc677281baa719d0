/*
 * Asks DataActivity's user to confirm erasing the location history: each click builds and shows a
 * fresh YES/NO dialog whose button listeners reach back through this object to DataActivity.
 */
package app.prirolia;

import android.app.AlertDialog;
import android.view.View;

import com.rensario.trueidcalller.gpstracker.DataActivity;

// Click listener for delete option
public class DataDeleteClickListener implements View.OnClickListener {
    public final DataActivity dataActivity;

    public DataDeleteClickListener(DataActivity dataActivity) {
        this.dataActivity = dataActivity;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(dataActivity);
        builder.setTitle("Are you Sure..?");
        builder.setMessage("You want to delete your Location History permanently.");
        // Both button listeners hold this listener as owner so they can finish DataActivity.
        builder.setPositiveButton("YES", new DataDeleteConfirmListener(this));
        builder.setNegativeButton("NO", new DataDeleteCancelListener(this));
        builder.create().show();
    }
}
