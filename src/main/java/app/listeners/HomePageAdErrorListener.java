/*
 * Appnext ad-error callback for HomePage; the error text arrives but is not acted on.
 */
package app.listeners;

import com.appnext.core.callbacks.OnAdError;
import com.rensario.trueidcalller.HomePage;

public class HomePageAdErrorListener implements OnAdError {
    public HomePageAdErrorListener(HomePage homepage) {
    }
    @Override
    public void adError(String error) {
    }
}
