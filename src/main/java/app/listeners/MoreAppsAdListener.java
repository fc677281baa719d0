package app.listeners;

import com.rensario.trueidcalller.MoreApps;

/**
 * The a(int) override has an empty body, so its argument has no effect.
 */
public class MoreAppsAdListener extends d.c.b.b.a.a_2 {
    public MoreAppsAdListener(MoreApps moreApps) {
    }

    @Override
    public void a(int reason) {
    }
}
