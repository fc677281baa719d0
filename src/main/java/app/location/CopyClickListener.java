/*
 * Copies the address text of one location row to the clipboard and shows a toast. It uses the
 * static activity that LocationListAdapter sets in its constructor, so an adapter must be built
 * before any click.
 */
package app.location;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

public class CopyClickListener implements View.OnClickListener {

    public final LocationListAdapter.LocationViewHolder holder;

    public CopyClickListener(LocationListAdapter.LocationViewHolder holder) {

        this.holder = holder;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View view) {
        ClipboardManager clipboard = (ClipboardManager) LocationListAdapter.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The text is read at click time, so it is whatever address the holder is bound to at that
        // moment.
        ClipData clip = ClipData.newPlainText("text", holder.addressView.getText().toString());
        clipboard.setPrimaryClip(clip);

        Toast.makeText(LocationListAdapter.activity,"Location Copied",Toast.LENGTH_LONG).show();
    }
}
