package app.prirolia;

import app.listeners.AdCloseListener;
import app.util.AppUtils;
import com.rensario.trueidcalller.gpstracker.Interval;

// Opens the interval screen once the interstitial ad is closed
public class IntervalAdCloseListener implements AdCloseListener {
    public final IntervalClickListener owner;

    public IntervalAdCloseListener(IntervalClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
        // Interval opens only after the interstitial is dismissed, launched from the owning
        // settings screen.
        AppUtils.launchActivity(owner.settings, Interval.class);
    }
}
