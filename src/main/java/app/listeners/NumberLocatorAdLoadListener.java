/*
 * Ad listener for the number locator screen that ignores load failures and does not keep the
 * fragment.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.rensario.trueidcalller.NumberLocatorFragment;

public class NumberLocatorAdLoadListener extends AdListener {
    public void onAdFailedToLoad(int errorCode) {

    }

    public NumberLocatorAdLoadListener(final NumberLocatorFragment fragment) {
    }
}
