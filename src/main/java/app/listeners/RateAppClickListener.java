/*
 * Plays the page's fade animation on the tapped view and opens this app's Play Store details page,
 * built from the package name.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.util.AppUtils;

import com.rensario.trueidcalller.HomePage;

public class RateAppClickListener implements View.OnClickListener {

    public final HomePage page;

    @Override
    public void onClick(View view) {
        view.startAnimation(page.fadeAnimation);
        // The URI is the fixed store prefix with the package name appended, and it is handed to
        // whatever app handles ACTION_VIEW.
        page.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(AppUtils.newStringBuilder("https://play.google.com/store/apps/details?id=")
                        .append(page.getPackageName()).toString())));
    }

    public RateAppClickListener(HomePage page) {
        this.page = page;
    }
}
