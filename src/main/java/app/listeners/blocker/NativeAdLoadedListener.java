/*
 * AdMob loaded-ad handler shared by two screens: each constructor fills one activity field and
 * leaves the other null, and that choice decides which layout lookup and which populate method run
 * when the ad arrives.
 */
package app.listeners.blocker;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.rensario.trueidcalller.R;
import com.rensario.trueidcalller.callblocker.AddActivity;
import com.rensario.trueidcalller.callblocker.MainActivity;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Puts a loaded AdMob native ad into fl_adplaceholder of the add screen or the call-blocker
 * screen, whichever built it.
 */
public class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final AddActivity addActivity;
    /**
     * Exactly one of these two is non-null, set by whichever constructor was used.
     */
    public final MainActivity mainActivity;

    public NativeAdLoadedListener(AddActivity activity) {
        this.addActivity = activity;
        this.mainActivity = null;
    }

    public NativeAdLoadedListener(MainActivity activity) {
        this.addActivity = null;
        this.mainActivity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        Activity activity = addActivity != null ? addActivity : mainActivity;
        FrameLayout frameLayout = (FrameLayout) activity.findViewById(R.id.fl_adplaceholder);
        // Inflating with a null parent gives a detached view, which addView below then attaches.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        if (addActivity != null) {
            addActivity.populateNativeAdView(unifiedNativeAd, adView);
        } else {
            mainActivity.populateNativeAd(unifiedNativeAd, adView);
        }
        // Clearing first means a later ad replaces the earlier one instead of stacking beside it.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
