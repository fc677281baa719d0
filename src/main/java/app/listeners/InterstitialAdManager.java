/*
 * Process-wide holder for one Google interstitial ad. It loads ahead of time, shows when ready,
 * and hands control back through an AdCloseListener. showAd calls the listener either after the ad
 * closes, through InterstitialAdManagerListener, or at once if nothing is loaded.
 */
package app.listeners;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.rensario.trueidcalller.R;

public class InterstitialAdManager {
    public static InterstitialAdManager instance;
    public InterstitialAd interstitialAd;
    /**
     * Allows one automatic reload after a failed load. showAd resets it, so each show cycle gets a
     * fresh retry.
     */
    public boolean loadRetried;
    public AdCloseListener closeListener;

    public static InterstitialAdManager getInstance() {
        if (instance == null) {
            instance = new InterstitialAdManager();
        }
        return instance;
    }

    /**
     * Must run before showAd or loadAd do anything. Until then interstitialAd is null and both
     * fall through.
     */
    public void initialize(Context context) {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getResources().getString(R.string.admob_interstitial));
        interstitialAd.setAdListener(new InterstitialAdManagerListener(this));
        loadAd();
    }

    public void showAd(AdCloseListener listener) {
        if ((this.interstitialAd != null) && (this.interstitialAd.isLoaded())) {
            this.loadRetried = false;
            this.closeListener = listener;
            this.interstitialAd.show();
        } else {
            // With no ad ready, a load is started for next time and the listener runs immediately,
            // so the caller's flow never waits.
            loadAd();
            listener.onAdClosed();
        }
    }

    public void loadAd() {
        // This guard skips the request while an ad is already loaded or a load is in flight, which
        // avoids duplicate requests.
        if ((this.interstitialAd != null) && (!this.interstitialAd.isLoaded()) && (!this.interstitialAd.isLoading())) {
            AdRequest adRequest = new AdRequest.Builder().build();
            this.interstitialAd.loadAd(adRequest);
        }
    }
}
