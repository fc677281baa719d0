package app.prirolia;

import app.listeners.AdCloseListener;

// Finishes the map type screen once the interstitial ad is closed
public class MapTypeAdCloseListener implements AdCloseListener {
    public final MapTypeBackClickListener owner;

    public MapTypeAdCloseListener(MapTypeBackClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
        // Reaches the activity through the owning back-click listener instead of a reference of
        // its own.
        owner.activity.finish();
    }
}
