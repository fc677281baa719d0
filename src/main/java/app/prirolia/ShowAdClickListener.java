/*
 * On click, finishes the Interval activity, but on some clicks shows a ready interstitial first.
 * In that case AdClosedListener finishes the activity once the ad closes.
 */
package app.prirolia;

import android.view.View;

import app.listeners.InterstitialAdManager;
import com.rensario.trueidcalller.HomePage;
import com.rensario.trueidcalller.gpstracker.Interval;

public class ShowAdClickListener implements View.OnClickListener {
    public final Interval activity;

    public ShowAdClickListener(Interval activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The shared counter rises before the test, so clicks 1, 4 and 7 qualify. On those clicks,
        // an ad that has not loaded means the activity finishes at once.
        HomePage.adsShownCount++;
        // Show the interstitial on every third click when one is ready
        if (((HomePage.adsShownCount % 3) == 1) &&
                InterstitialAdManager.getInstance().interstitialAd.isLoaded()) {
            InterstitialAdManager.getInstance().showAd(new AdClosedListener(this));
        } else {

            activity.finish();
        }
    }
}
