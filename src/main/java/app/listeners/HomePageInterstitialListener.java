package app.listeners;

import com.rensario.trueidcalller.HomePage;

public class HomePageInterstitialListener extends d.c.b.b.a.i.a_2 {
    /**
     * No action on the event. The page argument is not kept.
     */
    public void a() {
    }

    public HomePageInterstitialListener(final HomePage homePage) {
        return;
    }
}
