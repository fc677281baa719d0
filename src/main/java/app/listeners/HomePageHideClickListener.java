package app.listeners;

import android.annotation.SuppressLint;
import android.view.View;

import com.rensario.trueidcalller.HomePage;

public class HomePageHideClickListener implements View.OnClickListener {

    public final HomePage page;

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View view) {
        // Interstitial A is shown only when isLoaded() reports it ready. The gift ad view is hidden
        // in either case.
        if (page.mAdmobInterstitial.isLoaded())
            page.mAdmobInterstitial.show();
        page.giftAd.setVisibility(View.GONE);
    }

    public HomePageHideClickListener(HomePage page) {
        this.page = page;
    }
}
