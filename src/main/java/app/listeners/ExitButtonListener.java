/*
 * Click handler that calls finishAffinity on the MoreApps activity, closing it and the activities
 * beneath it in its task. Below Jelly Bean the click does nothing.
 */
package app.listeners;

import android.os.Build;
import android.view.View;

import com.rensario.trueidcalller.MoreApps;

public class ExitButtonListener implements View.OnClickListener {
    public final MoreApps moreApps;

    public ExitButtonListener(MoreApps moreApps) {
        this.moreApps = moreApps;
    }

    @Override
    public void onClick(View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            this.moreApps.finishAffinity();
        }
    }
}
