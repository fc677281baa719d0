/*
 * Places a loaded AdMob app-install ad on MapTypeActivty by inflating ad_app_install with no
 * parent, letting the activity fill it with the ad's assets, and putting it in fl_adplaceholder.
 */
package app.prirolia;

import android.widget.FrameLayout;

import com.rensario.trueidcalller.R;
import com.rensario.trueidcalller.gpstracker.MapTypeActivty;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

// AdMob app install ad listener
public class MapTypeAppInstallListener implements NativeAppInstallAd.OnAppInstallAdLoadedListener {
    public final MapTypeActivty activity;

    public MapTypeAppInstallListener(MapTypeActivty activity) {
        this.activity = activity;
    }

    @Override
    public void onAppInstallAdLoaded(NativeAppInstallAd ad) {
        FrameLayout adContainer = activity.findViewById(R.id.fl_adplaceholder);
        NativeAppInstallAdView adView = (NativeAppInstallAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_app_install, null);
        activity.populateAppInstallAdView(ad, adView);
        // Emptying the container first means a later ad replaces the previous one rather than
        // adding a second view.
        adContainer.removeAllViews();
        adContainer.addView(adView);
    }
}
