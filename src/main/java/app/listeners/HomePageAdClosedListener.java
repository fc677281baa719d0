/*
 * When an Appnext ad on HomePage is closed, opens TilesActivityCopy through
 * AppUtils.launchActivity, using HomePage as the starting context.
 */
package app.listeners;

import app.util.AppUtils;

import com.appnext.core.callbacks.OnAdClosed;
import com.rensario.trueidcalller.HomePage;
import com.rensario.trueidcalller.TilesActivityCopy;

public class HomePageAdClosedListener implements OnAdClosed {
    public final HomePage page;
    public HomePageAdClosedListener(HomePage page) {
        this.page = page;
    }
    @Override
    public void onAdClosed() {
        AppUtils.launchActivity(page, TilesActivityCopy.class);
    }
}
