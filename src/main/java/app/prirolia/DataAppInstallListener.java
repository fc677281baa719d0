/*
 * When an AdMob app-install ad arrives for DataActivity, this listener inflates the
 * ad_app_install2 layout, has DataActivity fill it with the ad's assets, and swaps it into the
 * fl_adplaceholder container.
 */
package app.prirolia;

import android.widget.FrameLayout;

import com.rensario.trueidcalller.R;
import com.rensario.trueidcalller.gpstracker.DataActivity;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

// AdMob app install ad listener
public class DataAppInstallListener implements NativeAppInstallAd.OnAppInstallAdLoadedListener {
    public final DataActivity dataActivity;

    public DataAppInstallListener(DataActivity dataActivity) {
        this.dataActivity = dataActivity;
    }

    @Override
    public void onAppInstallAdLoaded(NativeAppInstallAd ad) {
        FrameLayout adContainer = dataActivity.findViewById(R.id.fl_adplaceholder);
        NativeAppInstallAdView adView = (NativeAppInstallAdView) dataActivity.getLayoutInflater()
                .inflate(R.layout.ad_app_install2, null);
        dataActivity.populateAppInstallAdView(ad, adView);
        // Clearing the container first keeps one ad in the placeholder, so a later load replaces
        // the earlier view instead of stacking beside it.
        adContainer.removeAllViews();
        adContainer.addView(adView);
    }
}
