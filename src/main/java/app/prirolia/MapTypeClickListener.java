/*
 * Opens MapTypeActivty from Settings_Gps. On every third click it first tries the shared
 * InterstitialAdManager ad, then the screen's own ad, and otherwise starts the activity at once.
 */
package app.prirolia;

import android.content.Intent;
import android.view.View;

import app.listeners.InterstitialAdManager;
import com.rensario.trueidcalller.HomePage;
import com.rensario.trueidcalller.gpstracker.MapTypeActivty;
import com.rensario.trueidcalller.gpstracker.Settings_Gps;

// Click listener for MapType option
public class MapTypeClickListener implements View.OnClickListener {
    public final Settings_Gps settings;

    public MapTypeClickListener(Settings_Gps settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View view) {
        HomePage.adsShownCount++;
        // Shares the static HomePage counter with the other listeners; a count of 4 after
        // incrementing gives 4 % 3 == 1, so an ad is tried.
        if (HomePage.adsShownCount % 3 == 1) {
            if (InterstitialAdManager.getInstance().interstitialAd.isLoaded()) {
                InterstitialAdManager.getInstance().showAd(new MapTypeOpenAfterAdListener(this));
            } else if (settings.interstitialAd.isAdLoaded()) {
                // 20 tells SettingsAdClosedListener to open MapTypeActivty when this ad closes.
                settings.nextTarget = 20;
                settings.interstitialAd.showAd();
            } else {
                Intent intent = new Intent(settings.getApplicationContext(), MapTypeActivty.class);
                settings.startActivity(intent);
            }
        } else {
            Intent intent = new Intent(settings.getApplicationContext(), MapTypeActivty.class);
            settings.startActivity(intent);
        }
    }
}
