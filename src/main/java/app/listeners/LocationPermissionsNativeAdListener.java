/*
 * Facebook native ad listener for LocationPermissions. When the activity's own ad finishes
 * loading, it inflates fb_native_ad_unit into native_ad_container and fills the title, body,
 * social context, call-to-action and sponsored label. It then registers the container for
 * interaction. If loading fails, the activity falls back to loadAdMobNativeAd, so the screen can
 * still get a native ad. The activity shares its state through the public fields facebookNativeAd,
 * rootContainer and adContainer, which this listener reads and assigns.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.rensario.trueidcalller.LocationPermissions;
import com.rensario.trueidcalller.R;

import java.util.ArrayList;
import java.util.List;

public class LocationPermissionsNativeAdListener implements NativeAdListener {
    public final LocationPermissions permissions;
    public LocationPermissionsNativeAdListener(LocationPermissions locationPermissions) {
        this.permissions = locationPermissions;
    }
    @Override
    public void onAdClicked(Ad ad) { }
    @Override
    @SuppressLint("WrongConstant")
    public void onAdLoaded(Ad ad) {
        NativeAdBase nativeAdBase = this.permissions.facebookNativeAd;
        // The identity check makes only the ad held in facebookNativeAd fill the UI. Loads for any
        // other ad object are ignored.
        if (nativeAdBase != null && nativeAdBase == ad) {
            // This clears any earlier view registration before the ad is bound to a new container.
            nativeAdBase.unregisterView();
            this.permissions.rootContainer = (RelativeLayout) this.permissions.findViewById(R.id.native_ad_container);
            // Inflating with attachToRoot false takes layout params from rootContainer without
            // attaching. The next line adds the view explicitly.
            this.permissions.adContainer = (LinearLayout) LayoutInflater.from(this.permissions.getApplicationContext()).inflate(R.layout.fb_native_ad_unit, this.permissions.rootContainer, false);
            this.permissions.rootContainer.addView(this.permissions.adContainer);
            ((LinearLayout) this.permissions.findViewById(R.id.ad_choices_container)).addView(new AdChoicesView(this.permissions.getApplicationContext(), this.permissions.facebookNativeAd, true), 0);
            AdIconView nativeAdIconView = (AdIconView) this.permissions.adContainer.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = (TextView) this.permissions.adContainer.findViewById(R.id.native_ad_title);
            MediaView nativeAdMedia = (MediaView) this.permissions.adContainer.findViewById(R.id.native_ad_media);
            TextView nativeAdSocialContext = (TextView) this.permissions.adContainer.findViewById(R.id.native_ad_social_context);
            TextView nativeAdBody = (TextView) this.permissions.adContainer.findViewById(R.id.native_ad_body);
            TextView sponsoredLabel = (TextView) this.permissions.adContainer.findViewById(R.id.native_ad_sponsored_label);
            Button nativeAdCallToAction = (Button) this.permissions.adContainer.findViewById(R.id.native_ad_call_to_action);
            nativeAdTitle.setText(this.permissions.facebookNativeAd.getAdvertiserName());
            nativeAdBody.setText(this.permissions.facebookNativeAd.getAdBodyText());
            nativeAdSocialContext.setText(this.permissions.facebookNativeAd.getAdSocialContext());
            // INVISIBLE, unlike GONE, keeps the button's space, so the layout does not shift when
            // there is no call-to-action.
            nativeAdCallToAction.setVisibility(this.permissions.facebookNativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(this.permissions.facebookNativeAd.getAdCallToAction());
            sponsoredLabel.setText(this.permissions.facebookNativeAd.getSponsoredTranslation());
            // Only the title and the call-to-action take clicks. The media and icon views are
            // passed to registration separately.
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);
            // Binds adContainer, media and icon to the ad for impression and click tracking. This
            // must come after all the views are filled.
            this.permissions.facebookNativeAd.registerViewForInteraction(this.permissions.adContainer, nativeAdMedia, nativeAdIconView, clickableViews);
        }
    }
    @Override
    public void onError(Ad ad, AdError adError) {
        // A failed load hands the slot to the activity's other native ad source.
        this.permissions.loadAdMobNativeAd();
    }
    @Override
    public void onLoggingImpression(Ad ad) { }
    @Override
    public void onMediaDownloaded(Ad ad) { }
}
