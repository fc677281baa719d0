/*
 * Both branches end with MapTypeActivty finishing: either at once, or through
 * MapTypeAdCloseListener once the shared interstitial is dismissed.
 */
package app.prirolia;

import android.view.View;

import app.listeners.InterstitialAdManager;
import com.rensario.trueidcalller.HomePage;
import com.rensario.trueidcalller.gpstracker.MapTypeActivty;

// Closes the screen, showing an interstitial ad on every third click when one is ready
public class MapTypeBackClickListener implements View.OnClickListener {
    public final MapTypeActivty activity;

    public MapTypeBackClickListener(MapTypeActivty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // HomePage.adsShownCount is shared with the settings click listeners; after the increment,
        // values 1, 4 and 7 try the ad and other values finish at once.
        HomePage.adsShownCount++;
        if (HomePage.adsShownCount % 3 == 1) {
            if (InterstitialAdManager.getInstance().interstitialAd.isLoaded()) {
                InterstitialAdManager.getInstance().showAd(new MapTypeAdCloseListener(this));
            } else {
                activity.finish();
            }
        } else {
            activity.finish();
        }
    }
}
