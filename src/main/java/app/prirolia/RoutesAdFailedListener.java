/*
 * AdMob listener for BestRoutesFind; its failure callback is empty, so failed ad loads produce no
 * response.
 */
package app.prirolia;

import com.rensario.trueidcalller.gpstracker.BestRoutesFind;
import com.google.android.gms.ads.AdListener;

// AdMob ad failed listener
public class RoutesAdFailedListener extends AdListener {
    public RoutesAdFailedListener(BestRoutesFind routes) {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
