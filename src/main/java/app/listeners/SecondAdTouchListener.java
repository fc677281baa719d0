package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import com.rensario.trueidcalller.AdActivity;

/**
 * Touch listener for the ad image when adIndex is 2. When the touch ends, it opens the store
 * page of AdActivity.adList entry 1, the entry on screen.
 */
public class SecondAdTouchListener implements View.OnTouchListener {

    /**
     * The task is not kept; the entry is read from the static AdActivity.adList.
     */
    public SecondAdTouchListener(AdActivity.ImageLoadTask task) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only ACTION_UP opens the page, so one tap opens it once; every event is consumed.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("market://details?id=%1$s", AdActivity.adList.get(1).get(AdActivity.packageKey)))));
        }
        return true;
    }
}
