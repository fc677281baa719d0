/*
 * Shows a loaded AdMob content ad on DataActivity: the ad_content2 layout is inflated without a
 * parent, filled by DataActivity.populateContentAdView, then placed in fl_adplaceholder.
 */
package app.prirolia;

import android.widget.FrameLayout;

import com.rensario.trueidcalller.R;
import com.rensario.trueidcalller.gpstracker.DataActivity;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

// AdMob content ad listener
public class DataContentAdListener implements NativeContentAd.OnContentAdLoadedListener {
    public final DataActivity dataActivity;

    public DataContentAdListener(DataActivity dataActivity) {
        this.dataActivity = dataActivity;
    }

    @Override
    public void onContentAdLoaded(NativeContentAd ad) {
        FrameLayout adContainer = dataActivity.findViewById(R.id.fl_adplaceholder);
        NativeContentAdView adView = (NativeContentAdView) dataActivity.getLayoutInflater().inflate(R.layout.ad_content2, null);
        dataActivity.populateContentAdView(ad, adView);
        // Any earlier ad view in the container is removed, so each load leaves exactly one ad
        // shown.
        adContainer.removeAllViews();
        adContainer.addView(adView);
    }
}
