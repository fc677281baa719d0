/*
 * On a click, opens the store page of the app at index 0 of the shared static MoreApps.appList. If
 * the static online flag is false, it shows a no-connection toast instead.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.rensario.trueidcalller.MoreApps;

public class MoreAppClickListener0 implements View.OnClickListener{
    private final MoreApps moreApps;

    public MoreAppClickListener0(MoreApps moreApps) {
        this.moreApps = moreApps;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        try {
            if (!MoreApps.online) {
                Toast.makeText(moreApps.getApplicationContext(),"No Internet Connection",Toast.LENGTH_LONG).show();
                return;
            }

            Log.d("App State ", !MoreApps.online+"  Loaded");

            moreApps.intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("market://details?id=%1$s", MoreApps.appList.get(0).get(MoreApps.packageKey))));
            moreApps.startActivity(moreApps.intent);

        } catch (Exception unused) {
            Toast.makeText(moreApps.getApplicationContext(),"No Internet Connection",Toast.LENGTH_LONG).show();
        }
    }
}
