package app.listeners;

import com.rensario.trueidcalller.HomePage;

/**
 * Ignores the HomePage passed in; the overridden callback does nothing.
 */
public class HomePageBannerAdapter extends d.c.b.b.a.i.a_2 {
    public HomePageBannerAdapter(HomePage homepage) { }
    @Override
    public void a() { }
}
