/*
 * Video lifecycle callback for a ReportFragment ad; video end triggers nothing here.
 */
package app.listeners;

import com.google.android.gms.ads.VideoController;
import com.rensario.trueidcalller.ReportFragment;

public class ReportFragmentBannerAdapter extends VideoController.VideoLifecycleCallbacks {
    public ReportFragmentBannerAdapter(ReportFragment fragment) { }
    @Override
    public void onVideoEnd() { }
}
