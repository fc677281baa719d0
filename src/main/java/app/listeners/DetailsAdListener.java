/*
 * An ad listener that discards its activity argument and does nothing when an ad fails to load.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.rensario.trueidcalller.DetailsActitity;

public class DetailsAdListener extends AdListener {

    public DetailsAdListener(DetailsActitity activity) {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
