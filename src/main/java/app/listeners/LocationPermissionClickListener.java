/*
 * Sends a home page tap to the location permission screen on first use, and otherwise toward
 * TilesActivityCopy, trying to show an interstitial first.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.rensario.trueidcalller.HomePage;
import com.rensario.trueidcalller.LocationPermissions;
import com.rensario.trueidcalller.TilesActivityCopy;

public class LocationPermissionClickListener implements View.OnClickListener {

    public final HomePage page;

    @Override
    public void onClick(View v) {

        // isFirstRun1 defaults to false, so the permission screen opens on every tap until
        // something stores true.
        boolean isFirstRun = page.preferences.getBoolean("isFirstRun1", false);
        Log.d("location_permission", "onClick: " + isFirstRun);
        if (!isFirstRun) {
            page.startActivity(new Intent(page, LocationPermissions.class));
        } else if (InterstitialAdManager.getInstance().interstitialAd.isLoaded()) {

            // The shared manager's ad is tried first, and its close listener opens
            // TilesActivityCopy.
            InterstitialAdManager.getInstance().showAd(new TilesLaunchAdCloseListener(this));
        } else if (page.mInterstitialAd.isAdLoaded()) {
            // This branch shows the page's own ad and starts no screen itself.
            page.mInterstitialAd.showAd();
        } else {
            // Used when no ad is loaded, so the tiles screen opens at once.
            page.startActivity(new Intent(page.getApplicationContext(),
                    TilesActivityCopy.class));
        }

    }

    public LocationPermissionClickListener(HomePage page) {
        this.page = page;
    }

}
