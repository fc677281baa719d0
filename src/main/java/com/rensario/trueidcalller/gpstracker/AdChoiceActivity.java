/*
 * Shows one native ad on a choice screen, trying Appnext first and AdMob's app-install format as
 * the fallback. A subclass calls loadAppnextAd after setContentView, because the method looks up
 * app_next_native and the inflated ad views in the activity's layout. The Appnext result goes to
 * the listener the subclass passes in. The AdMob path starts through loadAdMobAd; once an ad
 * arrives, populateAppInstallAdView fills a NativeAppInstallAdView with it. The view fields are
 * public and are filled by loadAppnextAd, so other classes holding the activity can reach the
 * Appnext ad and its views.
 */
package com.rensario.trueidcalller.gpstracker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.appnext.base.Appnext;
import com.appnext.nativeads.MediaView;
import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdListener;
import com.appnext.nativeads.NativeAdRequest;
import com.appnext.nativeads.NativeAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.AdClient;
import com.google.android.gms.internal.ads.AdListenerWrapper;
import com.google.android.gms.internal.ads.AdLoaderBuilderDelegate;
import com.google.android.gms.internal.ads.AdLog;
import com.google.android.gms.internal.ads.AppInstallAdListenerWrapper;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;
import com.rensario.trueidcalller.R;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import app.listeners.InterstitialAdManager;
import app.util.AppUtils;

import java.util.ArrayList;

/**
 * The part Interval and MapTypeActivty share: a four-choice screen with an Appnext native ad in
 * app_next_native and an AdMob app-install ad in fl_adplaceholder as its fallback. Each screen
 * hands in its own listeners.
 */
public abstract class AdChoiceActivity extends Activity {

    /**
     * Set only inside the connected branch of loadAppnextAd; with no connected network they all
     * stay null, and each call replaces them with views from the newly inflated ad layout.
     */
    public NativeAd appnextAd;
    public NativeAdView appnextAdView;
    public FrameLayout nativeAdContainer;
    public ImageView iconView;
    public TextView titleView;
    public MediaView mediaView;
    public Button installButton;
    public TextView ratingView;
    public TextView descriptionView;
    public ArrayList<View> clickableViews;

    /**
     * Starts the interstitial manager and, when a network is connected, loads an Appnext native ad
     * into app_next_native; its result goes to appnextListener.
     */
    public void loadAppnextAd(NativeAdListener appnextListener) {
        // Runs before the network check, so the interstitial manager is initialized even when no
        // ad is loaded.
        InterstitialAdManager.getInstance().initialize(this);

        // getActiveNetworkInfo returns null when there is no active network, so the null test must
        // come first; if either check fails, nothing is inflated or requested.
        NetworkInfo network = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network != null && network.isConnected()) {
            nativeAdContainer = (FrameLayout) findViewById(R.id.app_next_native);
            // Inflated without a parent, so the ad layout gets the container's default layout
            // params when it is added below.
            NativeAdView nativeAdLayout = (NativeAdView) getLayoutInflater().inflate(R.layout.app_next_native_ad, null);
            // Clearing first keeps a second call from leaving two ad layouts stacked in the
            // container.
            nativeAdContainer.removeAllViews();
            nativeAdContainer.addView(nativeAdLayout);

            Appnext.init(this);
            // These lookups go through the activity, so they find the ad views only after the
            // layout has been added above; before that they would return null.
            appnextAdView = (NativeAdView) findViewById(R.id.na_view);
            iconView = (ImageView) findViewById(R.id.na_icon);
            titleView = (TextView) findViewById(R.id.na_title);
            mediaView = (MediaView) findViewById(R.id.na_media);
            installButton = (Button) findViewById(R.id.install);
            ratingView = (TextView) findViewById(R.id.rating);
            descriptionView = (TextView) findViewById(R.id.description);

            // Only the install button and the media view are collected; the icon, title, rating
            // and description are not in this list.
            clickableViews = new ArrayList<>();
            clickableViews.add(installButton);
            clickableViews.add(mediaView);

            appnextAd = new NativeAd(this, getResources().getString(R.string.appnxt_native));
            appnextAd.setPrivacyPolicyColor(0);
            // The listener is set before loadAd so the result of this load reaches it.
            appnextAd.setAdListener(appnextListener);
            // The request allows every creative type but only static caching, with short,
            // low-quality video.
            appnextAd.loadAd(new NativeAdRequest()
                    .setCachingPolicy(NativeAdRequest.CachingPolicy.STATIC_ONLY)
                    .setCreativeType(NativeAdRequest.CreativeType.ALL)
                    .setVideoLength(NativeAdRequest.VideoLength.SHORT)
                    .setVideoQuality(NativeAdRequest.VideoQuality.LOW));
        }
    }

    /**
     * Builds and starts an AdMob app-install ad load, the fallback when the Appnext ad fails.
     */
    public void loadAdMobAd(NativeAppInstallAd.OnAppInstallAdLoadedListener loadedListener,
                            AdListener failedListener) {
        // The SDK is initialized with the app id on every call; the loader is then built from the
        // application context and the admob_native unit id.
        MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.admob_app_id));
        Context context = getApplicationContext();
        String adUnitId = getResources().getString(R.string.admob_native);
        // Throws NullPointerException with this message if the context is null, before any builder
        // work starts.
        Preconditions.checkNotNull(context, "context cannot be null");
        AdLoaderBuilderDelegate builder = AppUtils.buildAd(AdClient.getLoaderBuilderFactory(), context, adUnitId);
        // Each builder step catches RemoteException on its own, so a failed step is only logged
        // and the remaining steps and the load still go ahead without it.
        try {
            // loadedListener receives a loaded app-install ad through this wrapper.
            builder.addAppInstallAdListener(new AppInstallAdListenerWrapper(loadedListener));
        } catch (RemoteException e) {
            AdLog.w("Failed to add app install ad listener", e);
        }
        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
        // Video options are left at their defaults.
        optionsBuilder.setVideoOptions(new VideoOptions.Builder().build());
        try {
            builder.setNativeAdOptions(new NativeAdOptionsParcel(optionsBuilder.build()));
        } catch (RemoteException e) {
            AdLog.w("Failed to specify native ad options", e);
        }
        try {
            // failedListener is a plain AdListener, so it gets the loader's ad events, including a
            // failed load.
            builder.setAdListener(new AdListenerWrapper(failedListener));
        } catch (RemoteException e) {
            AdLog.w("Failed to set AdListener.", e);
        }
        // If building the loader fails, adLoader stays null and no request is sent, so this
        // method's load calls neither listener.
        AdLoader adLoader;
        try {
            adLoader = new AdLoader(context, builder.build());
        } catch (RemoteException e) {
            AdLog.e("Failed to build AdLoader.", e);
            adLoader = null;
        }
        if (adLoader != null) {
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Registers the asset views, fills them, and then hands the ad over last.
     */
    @SuppressLint({"WrongConstant"})
    public void populateAppInstallAdView(NativeAppInstallAd nativeAd, NativeAppInstallAdView adView, VideoController.VideoLifecycleCallbacks videoCallback) {
        // Video callbacks are attached first, and the same controller decides below whether the
        // media view or the static image is used.
        VideoController vc = nativeAd.getVideoController();
        vc.setVideoLifecycleCallbacks(videoCallback);
        // All seven asset views are registered on the ad view before any text or image is set.
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setPriceView(adView.findViewById(R.id.appinstall_price));
        adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
        adView.setStoreView(adView.findViewById(R.id.appinstall_store));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
        com.google.android.gms.ads.formats.MediaView adMediaView = (com.google.android.gms.ads.formats.MediaView) adView.findViewById(R.id.appinstall_media);
        ImageView mainImageView = (ImageView) adView.findViewById(R.id.appinstall_image);
        // With video, the media view shows it and the image view is hidden; otherwise the ad's
        // first image fills the image view and the media view is hidden, so only one of the two
        // takes space.
        if (vc.hasVideoContent()) {
            adView.setMediaView(adMediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            adMediaView.setVisibility(View.GONE);
            mainImageView.setImageDrawable(nativeAd.getImages().get(0).getDrawable());
        }
        // A missing price, store or rating uses INVISIBLE rather than GONE, so the view keeps its
        // space and the layout does not shift; both branches set visibility, so a view that was
        // shown for an earlier ad is reset on each call.
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        // Handed over after the media-or-image choice above, so the view registered for the main
        // asset matches the ad's content.
        adView.setNativeAd(nativeAd);
    }
}
