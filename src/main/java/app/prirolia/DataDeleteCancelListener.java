/*
 * Handles NO on DataActivity's delete dialog by finishing DataActivity; the location history is
 * left as it was.
 */
package app.prirolia;

import android.content.DialogInterface;

// Delete cancel listener
public class DataDeleteCancelListener implements DialogInterface.OnClickListener {
    public final DataDeleteClickListener owner;

    public DataDeleteCancelListener(DataDeleteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.dataActivity.finish();
    }
}
