/*
 * Opens the store page of the app at index 1 of the static HomePage.appList when its tile is
 * clicked, and shows a toast instead when offline or when the lookup fails. The listener reads
 * page.hasNetwork and writes page.intent, both fields it shares with the HomePage that owns it.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.rensario.trueidcalller.HomePage;

/**
 * Opens the store page for the second entry of HomePage.appList. The HomePageApp click listeners
 * differ only in the list index they read.
 */
public class HomePageApp2ClickListener implements View.OnClickListener {
    public final HomePage page;

    public HomePageApp2ClickListener(HomePage page) {
        this.page = page;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        try {
            // hasNetwork is checked first, so no intent is built while offline.
            if (!page.hasNetwork) {
                Toast.makeText(page.getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                return;
            }
            // A list that is still loading or too short throws here and shows the same toast.
            page.intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("market://details?id=%1$s", HomePage.appList.get(1).get(HomePage.appPackageKey))));
            // The intent is kept in page.intent before it starts, replacing whatever another
            // listener stored there.
            page.startActivity(page.intent);
        } catch (Exception unused) {
            Toast.makeText(page.getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
        }
    }
}
