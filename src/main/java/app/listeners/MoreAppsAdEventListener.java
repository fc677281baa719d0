package app.listeners;

import com.rensario.trueidcalller.MoreApps;

/**
 * The a() override has an empty body, so the call has no effect.
 */
public class MoreAppsAdEventListener extends d.c.b.b.a.i.a_2 {
    public MoreAppsAdEventListener(MoreApps moreApps) {
    }

    @Override
    public void a() {
    }
}
