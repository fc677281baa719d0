/*
 * Appnext ad-loaded callback for HomePage; the loaded banner id arrives but triggers no further
 * work.
 */
package app.listeners;

import com.appnext.core.callbacks.OnAdLoaded;
import com.rensario.trueidcalller.HomePage;

public class HomePageAppnextLoadListener implements OnAdLoaded {
    public HomePageAppnextLoadListener(HomePage homepage) {
    }
    @Override
    public void adLoaded(String bannerId) {
    }
}
