/*
 * Closes the exit dialog and opens More Apps, going through interstitial B first when it is
 * loaded.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.rensario.trueidcalller.HomePage;
import com.rensario.trueidcalller.MoreApps;

public class HomePageMoreAppsClickListener implements View.OnClickListener {

    public final HomePage page;

    @Override
    public void onClick(View view) {
        page.exitDialog.dismiss();
        // 1000 marks "More Apps" as the screen to open after the ad
        page.pendingTarget = 1000;
        // Only the branch with no ad opens More Apps here; after a shown ad, the screen opens only
        // if a close callback reads pendingTarget, as HomePageAdCallback does.
        if (page.mAdmobInterstitial2.isLoaded())
            page.mAdmobInterstitial2.show();
        else
            page.startActivity(new Intent(page.getApplicationContext(),
                    MoreApps.class));
    }

    public HomePageMoreAppsClickListener(HomePage page) {
        this.page = page;
    }
}
