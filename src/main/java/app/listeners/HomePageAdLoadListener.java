/*
 * Home page ad listener that ignores load failures and keeps no reference to the page.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.rensario.trueidcalller.HomePage;

public class HomePageAdLoadListener extends AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }

    public HomePageAdLoadListener(final HomePage page) {
    }
}
