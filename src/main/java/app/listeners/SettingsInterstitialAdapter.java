/*
 * Google interstitial listener for SettingsActivity; a failed load and its error code are not
 * acted on.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.rensario.trueidcalller.SettingsActivity;

public class SettingsInterstitialAdapter extends AdListener {
    public SettingsInterstitialAdapter(SettingsActivity activity) { }
    @Override
    public void onAdFailedToLoad(int errorCode) { }
}
