/*
 * Self-repeating Runnable that uses the tiles activity's handler to start HistoryService over and
 * over. Once posted, it keeps running until it is removed from that handler.
 */
package app.listeners;

import android.content.Intent;

import com.rensario.trueidcalller.TilesActivityCopy;
import com.rensario.trueidcalller.locationhistory.HistoryService;

public class TilesServiceStarter implements Runnable {

    public final TilesActivityCopy activity;

    public TilesServiceStarter(TilesActivityCopy activity) {
        this.activity = activity;
    }

    // Reschedules itself every 20 seconds and starts the history service each time
    @Override
    public void run() {
        // Because it reposts before starting the service, the next run is already queued even if
        // startService throws.
        this.activity.handler.postDelayed(this, 20000);
        this.activity.startService(new Intent(this.activity.getApplicationContext(), HistoryService.class));
    }
}
