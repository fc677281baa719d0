/*
 * Shows a loaded AdMob app-install ad inside a dialog over BestRoutesFind: the placeholder is
 * looked up in the dialog, while the layout inflater and the populate method come from the
 * activity.
 */
package app.prirolia;

import android.app.Dialog;
import android.widget.FrameLayout;

import com.rensario.trueidcalller.R;
import com.rensario.trueidcalller.gpstracker.BestRoutesFind;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

// AdMob app install ad listener for BestRoutesFind dialog
public class RoutesAppInstallListener implements NativeAppInstallAd.OnAppInstallAdLoadedListener {
    public final BestRoutesFind routes;
    public final Dialog dialog;

    public RoutesAppInstallListener(BestRoutesFind routes, Dialog dialog) {
        this.routes = routes;
        this.dialog = dialog;
    }

    @Override
    public void onAppInstallAdLoaded(NativeAppInstallAd ad) {
        // The placeholder is searched for in the dialog's own views, so the dialog must have its
        // layout set before this callback runs.
        FrameLayout adContainer = dialog.findViewById(R.id.fl_adplaceholder);
        NativeAppInstallAdView adView = (NativeAppInstallAdView) routes.getLayoutInflater()
                .inflate(R.layout.ad_app_install, null);
        routes.populateAppInstallAdView(ad, adView);
        adContainer.removeAllViews();
        adContainer.addView(adView);
    }
}
