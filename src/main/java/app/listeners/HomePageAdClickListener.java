/*
 * Appnext ad-click callback for HomePage; a click triggers no app-side action or navigation.
 */
package app.listeners;

import com.appnext.core.callbacks.OnAdClicked;
import com.rensario.trueidcalller.HomePage;

public class HomePageAdClickListener implements OnAdClicked {
    public HomePageAdClickListener(HomePage homepage) {
    }
    @Override
    public void adClicked() {
    }
}
