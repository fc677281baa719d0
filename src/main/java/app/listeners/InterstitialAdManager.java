package app.listeners;

import android.content.Context;

import com.rensario.trueidcalller.R;

import d.c.b.b.a.g_2;

/**
 * Process-wide holder for one interstitial; initialize must run before showAd or loadAd do
 * anything.
 */
public class InterstitialAdManager {
    public static InterstitialAdManager instance;
    public g_2 interstitialAd;
    public boolean pendingShow;
    public AdCloseListener closeListener;

    /**
     * Created lazily on first call, without locking; the instance then lives for the process.
     */
    public static InterstitialAdManager getInstance() {
        if (instance == null) {
            instance = new InterstitialAdManager();
        }
        return instance;
    }

    public void initialize(Context context) {
        interstitialAd = new g_2(context);
        interstitialAd.a(context.getResources().getString(R.string.admob_interstitial));
        interstitialAd.a(new InterstitialAdManagerListener(this));
        loadAd();
    }

    public void showAd(AdCloseListener listener) {
        if ((this.interstitialAd != null) && (this.interstitialAd.a())) {
            // Resetting this re-arms the single load retry in InterstitialAdManagerListener.
            this.pendingShow = false;
            this.closeListener = listener;
            this.interstitialAd.a_5.c();
        } else {
            loadAd();
            // Called right away, so callers proceed whether or not an ad was shown.
            listener.onAdClosed();
        }
    }

    public void loadAd() {
        // Does nothing before initialize, since interstitialAd is still null.
        if ((this.interstitialAd != null) && (!this.interstitialAd.a()) && (!this.interstitialAd.a_5.b())) {
            d.c.b.b.a.c_2 adRequest = new d.c.b.b.a.c_2.a_2().a();
            this.interstitialAd.a_5.a(adRequest.a);
        }
    }
}
