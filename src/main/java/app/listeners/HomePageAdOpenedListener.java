/*
 * Appnext ad-opened callback for HomePage; opening an ad causes no app-side reaction.
 */
package app.listeners;

import com.appnext.core.callbacks.OnAdOpened;
import com.rensario.trueidcalller.HomePage;

public class HomePageAdOpenedListener implements OnAdOpened {
    public HomePageAdOpenedListener(HomePage homepage) {
    }
    @Override
    public void adOpened() {
    }
}
