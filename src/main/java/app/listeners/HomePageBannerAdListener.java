package app.listeners;

import com.rensario.trueidcalller.HomePage;

import d.c.b.b.a.a_2;

public class HomePageBannerAdListener extends a_2 {
    /**
     * Banner load errors are ignored. The page argument is not kept.
     */
    public void a(int c) {
    }

    public HomePageBannerAdListener(final HomePage homePage) {
        return;
    }
}
