/*
 * Opens the store listing for the app at index 11 of MoreApps.appList when the static online flag
 * is set, and otherwise shows a long toast. Any exception shows the same toast, for example a list
 * shorter than twelve entries or no handler for the market URI.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.rensario.trueidcalller.MoreApps;

public class MoreAppsItemListener11 implements View.OnClickListener {
    public final MoreApps moreApps;

    public MoreAppsItemListener11(MoreApps moreApps) {
        this.moreApps = moreApps;
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onClick(View v) {
        try {

            if (MoreApps.online) {
                // The log prints the negated flag, so inside this branch it always prints false.
                Log.d("App State ", !MoreApps.online + "  Loaded");
                this.moreApps.intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("market://details?id=%1$s", MoreApps.appList.get(11).get(MoreApps.packageKey))));
                this.moreApps.startActivity(this.moreApps.intent);
            } else {
                Toast.makeText(moreApps.getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Toast.makeText(moreApps.getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
        }
    }
}
