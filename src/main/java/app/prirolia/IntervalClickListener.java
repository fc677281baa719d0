/*
 * Chooses between two interstitial sources before the Interval screen: the shared
 * InterstitialAdManager ad, whose close listener launches Interval, or the screen's own ad, which
 * relies on nextTarget being 10 so SettingsAdClosedListener opens Interval afterwards.
 */
package app.prirolia;

import android.content.Intent;
import android.view.View;

import app.listeners.InterstitialAdManager;
import com.rensario.trueidcalller.HomePage;
import com.rensario.trueidcalller.gpstracker.Interval;
import com.rensario.trueidcalller.gpstracker.Settings_Gps;

// Opens the interval screen, showing an interstitial ad first on every third click when one is ready
public class IntervalClickListener implements View.OnClickListener {
    public final Settings_Gps settings;

    public IntervalClickListener(Settings_Gps settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View view) {
        // The count is static in HomePage and is also incremented by the map type click listeners,
        // so clicks on any of them share one cycle: after the increment, values 1, 4 and 7 try an
        // ad and the rest open Interval directly.
        HomePage.adsShownCount++;
        if (HomePage.adsShownCount % 3 == 1) {
            if (InterstitialAdManager.getInstance().interstitialAd.isLoaded()) {
                InterstitialAdManager.getInstance().showAd(new IntervalAdCloseListener(this));
            } else if (settings.interstitialAd.isAdLoaded()) {
                settings.nextTarget = 10;
                settings.interstitialAd.showAd();
            } else {
                Intent intent = new Intent(settings.getApplicationContext(), Interval.class);
                settings.startActivity(intent);
            }
        } else {
            Intent intent = new Intent(settings.getApplicationContext(), Interval.class);
            settings.startActivity(intent);
        }
    }
}
