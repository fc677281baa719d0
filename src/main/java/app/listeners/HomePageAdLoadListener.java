package app.listeners;

import com.rensario.trueidcalller.HomePage;

import d.c.b.b.a.a_2;

public class HomePageAdLoadListener extends a_2 {
    /**
     * Load errors are ignored. The page argument is not kept.
     */
    public void a(int c) {
    }

    public HomePageAdLoadListener(final HomePage page) {
        return;
    }
}
