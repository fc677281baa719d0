/*
 * Shows a loaded AdMob app install ad in the Interval activity's fl_adplaceholder frame. It
 * inflates the ad_app_install layout and fills it through the activity's populateAppInstallAdView.
 */
package app.prirolia;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.rensario.trueidcalller.R;
import com.rensario.trueidcalller.gpstracker.Interval;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

public class InstallAdLoadedListener implements NativeAppInstallAd.OnAppInstallAdLoadedListener {

    public final Interval activity;

    public InstallAdLoadedListener( Interval activity) {

        this.activity = activity;
    }

    @Override
    public void onAppInstallAdLoaded(NativeAppInstallAd nativeAppInstallAd) {
        FrameLayout frameLayout = (FrameLayout) activity.findViewById(R.id.fl_adplaceholder);
        NativeAppInstallAdView adView = (NativeAppInstallAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_app_install, null);
        activity.populateAppInstallAdView(nativeAppInstallAd, adView);
        // Clearing the frame first keeps only the newest ad in it when this callback runs more
        // than once.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
