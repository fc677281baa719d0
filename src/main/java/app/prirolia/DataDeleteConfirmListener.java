/*
 * Carries out the confirmed delete from DataActivity: a new LocationDbHelper opens the
 * locationdata database, every locations row is deleted, the helper is closed and DataActivity
 * finishes.
 */
package app.prirolia;

import android.content.DialogInterface;

// Delete confirmation listener
public class DataDeleteConfirmListener implements DialogInterface.OnClickListener {
    public final DataDeleteClickListener owner;

    public DataDeleteConfirmListener(DataDeleteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LocationDbHelper helper = new LocationDbHelper(owner.dataActivity.getApplicationContext());
        try {
            helper.openDatabase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        helper.database.delete("locations", null, null);
        // Closing releases this helper's own connection, which lives only for this click.
        helper.close();
        owner.dataActivity.finish();
    }
}
