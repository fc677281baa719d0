/*
 * Google interstitial listener for ReportFragment; a failed load and its error code are not acted
 * on.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.rensario.trueidcalller.ReportFragment;

public class ReportFragmentInterstitialAdapter extends AdListener {
    public ReportFragmentInterstitialAdapter(ReportFragment fragment) { }
    @Override
    public void onAdFailedToLoad(int errorCode) { }
}
