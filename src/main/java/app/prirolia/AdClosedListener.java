/*
 * When the interstitial closes, finishes the activity held by the ShowAdClickListener that showed
 * it.
 */
package app.prirolia;

import app.listeners.AdCloseListener;

public class AdClosedListener implements AdCloseListener {

    public final ShowAdClickListener owner;

    public AdClosedListener(ShowAdClickListener owner) {

        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
        owner.activity.finish();
    }
}
