/*
 * Shows the GPS settings screen full screen, gives three text views click listeners that receive
 * this activity, and fills the screen's ad slots. onCreate loads an Appnext interstitial with five
 * callbacks. Only when isNetworkConnected finds a connected network does it put an Appnext native
 * ad layout into its container and request a native ad. A location database helper is opened in
 * onCreate, queried once and closed in onDestroy, and the public fields are where the listener
 * classes can reach this state. loadAdmobNativeAd builds and requests an AdMob native ad, and
 * populateUnifiedNativeAdView binds a loaded one into an ad view.
 */
package com.rensario.trueidcalller.gpstracker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appnext.nativeads.MediaView;
import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdRequest;
import com.appnext.nativeads.NativeAdView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.AdClient;
import com.google.android.gms.internal.ads.AdListenerWrapper;
import com.google.android.gms.internal.ads.AdLoaderBuilderDelegate;
import com.google.android.gms.internal.ads.AdLog;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;
import com.google.android.gms.internal.ads.UnifiedNativeAdListenerWrapper;
import com.rensario.trueidcalller.R;
import com.rensario.trueidcalller.TilesActivityCopy;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import app.listeners.InterstitialAdManager;
import app.prirolia.SettingsUnifiedAdListener;
import app.prirolia.SettingsAdFailedListener;
import app.prirolia.SettingsAdLoadedListener;
import app.prirolia.SettingsNativeAdListener;
import app.prirolia.SettingsAppnextLoadedListener;
import app.prirolia.SettingsAdOpenedListener;
import app.prirolia.SettingsAdClickedListener;
import app.prirolia.SettingsAdClosedListener;
import app.prirolia.SettingsAdErrorListener;
import app.prirolia.IntervalClickListener;
import app.prirolia.DeleteHistoryClickListener;
import app.prirolia.MapTypeClickListener;
import app.prirolia.LocationDbHelper;
import app.util.AppUtils;

import java.util.ArrayList;

public class Settings_Gps extends Activity{

    /**
     * Like clickableViews, nativeAd and the view fields below it, this is only assigned in the
     * connected branch of onCreate, so it stays null when no network was connected at creation.
     */
    public MediaView mediaView;

    public TextView mapTypeButton;
    public TextView deleteHistoryButton;
    public TextView timeButton;

    /**
     * Opened in onCreate and closed in onDestroy; a failure to open is only printed, so the helper
     * object is kept even then.
     */
    public LocationDbHelper dbHelper;
    /**
     * Taken once from isNetworkConnected in onCreate, where it decides whether the native ad is
     * set up; nothing in this class refreshes it later.
     */
    public boolean  connected = false;
    public int nextTarget;

    public com.appnext.ads.interstitial.Interstitial interstitialAd;

    public ArrayList<View> clickableViews;
    public com.appnext.nativeads.NativeAd nativeAd;
    public com.appnext.nativeads.NativeAdView nativeAdView;
    public ImageView iconView;
    public TextView titleView;

    public Button installButton;
    public TextView ratingView;
    public TextView descriptionView;
    public FrameLayout nativeAdContainer;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, or the platform
        // throws, so this call and the fullscreen flags come first.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_gps_settings);

        InterstitialAdManager.getInstance().initialize(Settings_Gps.this);

        mapTypeButton = (TextView) findViewById(R.id.maptype);
        deleteHistoryButton = (TextView) findViewById(R.id.deletehistory);
        timeButton = (TextView) findViewById(R.id.time);

        Appnext.init(Settings_Gps.this);
        interstitialAd = new com.appnext.ads.interstitial.Interstitial(Settings_Gps.this,getResources().getString(R.string.appnxt_interstitial));
        interstitialAd.loadAd();
        interstitialAd.setBackButtonCanClose(true);

        // Each callback gets this activity so it can act on its fields; these callbacks are
        // attached after loadAd has already been called.
        interstitialAd.setOnAdLoadedCallback(new SettingsAppnextLoadedListener(Settings_Gps.this));
        interstitialAd.setOnAdOpenedCallback(new SettingsAdOpenedListener(Settings_Gps.this));
        interstitialAd.setOnAdClickedCallback(new SettingsAdClickedListener(Settings_Gps.this));
        interstitialAd.setOnAdClosedCallback(new SettingsAdClosedListener(Settings_Gps.this));
        interstitialAd.setOnAdErrorCallback(new SettingsAdErrorListener(Settings_Gps.this));
        connected = isNetworkConnected();

        if(connected) {
            // The layout is inflated without a parent and then becomes the container's only child;
            // the findViewById calls below are made on the activity, so they can find na_view,
            // na_icon and the other ad views only after this addView.
            nativeAdContainer = (FrameLayout) findViewById(R.id.app_next_native);
            com.appnext.nativeads.NativeAdView nativeAdLayout = (com.appnext.nativeads.NativeAdView) getLayoutInflater().inflate(R.layout.app_next_native_ad, null);
            nativeAdContainer.removeAllViews();
            nativeAdContainer.addView(nativeAdLayout);

            Appnext.init(Settings_Gps.this);

            nativeAdView = (NativeAdView) findViewById( R.id.na_view );

            iconView = (ImageView) findViewById( R.id.na_icon );

            titleView = (TextView) findViewById( R.id.na_title );

            mediaView = (com.appnext.nativeads.MediaView) findViewById( R.id.na_media );

            ProgressBar progressBar = (ProgressBar) findViewById( R.id.progressBar );


            installButton = (Button) findViewById( R.id.install );

            ratingView = (TextView) findViewById( R.id.rating );

            descriptionView = (TextView) findViewById( R.id.description );

            clickableViews = new ArrayList<>();
            clickableViews.add( installButton );
            clickableViews.add( mediaView );

            nativeAd = new com.appnext.nativeads.NativeAd( Settings_Gps.this, getResources().getString(R.string.appnxt_native) );
            nativeAd.setPrivacyPolicyColor( 0 );

            nativeAd.setAdListener( new SettingsNativeAdListener(Settings_Gps.this) );

            // The request asks for statically cached creatives of any type, with short,
            // low-quality video; the SettingsNativeAdListener set above receives the outcome.
            nativeAd.loadAd(
                    new com.appnext.nativeads.NativeAdRequest()
                            .setCachingPolicy(com.appnext.nativeads.NativeAdRequest.CachingPolicy.STATIC_ONLY)
                            .setCreativeType(com.appnext.nativeads.NativeAdRequest.CreativeType.ALL)
                            .setVideoLength(com.appnext.nativeads.NativeAdRequest.VideoLength.SHORT)
                            .setVideoQuality(com.appnext.nativeads.NativeAdRequest.VideoQuality.LOW) );
        }

        dbHelper = new LocationDbHelper(getApplicationContext());
        // If opening fails, the exception is printed and onCreate carries on, so the lines below
        // still run on this helper.
        try{
            dbHelper.openDatabase();
        }catch(Exception ex){
            ex.printStackTrace();
        }

        // The object returned by the query is closed at once, so this activity keeps nothing from
        // it.
        dbHelper.getAllLocations().close();

        // Each click listener gets this activity, so the listeners can reach its fields such as
        // dbHelper.
        timeButton.setOnClickListener(new IntervalClickListener(Settings_Gps.this));
        deleteHistoryButton.setOnClickListener(new DeleteHistoryClickListener(Settings_Gps.this));
        mapTypeButton.setOnClickListener(new MapTypeClickListener(Settings_Gps.this));
    }


    public void loadAdmobNativeAd() {
        // MobileAds is initialised with the app id before the loader builder is made from the
        // native ad unit id.
        MobileAds.initialize(Settings_Gps.this, Settings_Gps.this.getResources().getString(R.string.admob_app_id));
        String adUnitId = Settings_Gps.this.getResources().getString(R.string.admob_native);
        Preconditions.checkNotNull(Settings_Gps.this, "context cannot be null");
        AdLoaderBuilderDelegate builder = AppUtils.buildAd(AdClient.getLoaderBuilderFactory(), Settings_Gps.this, adUnitId);

        SettingsUnifiedAdListener unifiedAdListener = new SettingsUnifiedAdListener(Settings_Gps.this);
        // Each builder step may throw RemoteException; each one is caught and logged as a warning
        // so the remaining steps still run, and only a failed build below stops the request.
        try {
            builder.addUnifiedNativeAdListener(new UnifiedNativeAdListenerWrapper(unifiedAdListener));
        } catch (RemoteException e) {
            AdLog.w("Failed to add google native ad listener", e);
        }

        // Default video options are wrapped in native ad options and handed to the builder as a
        // parcel.
        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
        optionsBuilder.setVideoOptions(new VideoOptions.Builder().build());
        NativeAdOptions nativeAdOptions = optionsBuilder.build();
        try {
            builder.setNativeAdOptions(new NativeAdOptionsParcel(nativeAdOptions));
        } catch (RemoteException e) {
            AdLog.w("Failed to specify native ad options", e);
        }

        SettingsAdFailedListener adFailedListener = new SettingsAdFailedListener(Settings_Gps.this);
        try {
            builder.setAdListener(new AdListenerWrapper(adFailedListener));
        } catch (RemoteException e) {
            AdLog.w("Failed to set AdListener.", e);
        }

        // If build throws, adLoader is null and no request is sent; otherwise a single default
        // AdRequest is loaded.
        AdLoader adLoader;
        try {
            adLoader = new AdLoader(Settings_Gps.this, builder.build());
        } catch (RemoteException e) {
            AdLog.e("Failed to build AdLoader.", e);
            adLoader = null;
        }
        if (adLoader != null) {
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    @SuppressLint("WrongConstant")
    public void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        VideoController vc = nativeAd.getVideoController();
        // Video lifecycle events for this ad go to a SettingsAdLoadedListener that holds this
        // activity.
        vc.setVideoLifecycleCallbacks(new SettingsAdLoadedListener(Settings_Gps.this));

        com.google.android.gms.ads.formats.MediaView mediaView = (com.google.android.gms.ads.formats.MediaView)adView.findViewById(R.id.ad_media);
        ImageView mainImageView = (ImageView) adView.findViewById(R.id.ad_image);
        // When vc.hasVideoContent() is false, the first entry of the ad's image list is shown, so
        // that list must not be empty on this path.
        if (vc.hasVideoContent()) {
            // With video, the media view is registered and the static image is hidden; without
            // video, the image view is registered and the media view is hidden, so only one of the
            // two shows.
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);
            mainImageView.setImageDrawable(nativeAd.getImages().get(0).getDrawable());
        }
        // The asset views are registered before they are filled, because getHeadlineView and the
        // similar getters below return the views set here.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        // For optional assets, a missing icon is hidden with GONE, which frees its space, while a
        // missing price, store, rating or advertiser uses INVISIBLE, which keeps the space in the
        // layout.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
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
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // The ad is attached only after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd);
    }


    /**
     * Returns true on the first network whose state is CONNECTED. It returns false when the
     * manager or its list is null or when no network is connected; for example, Wi-Fi disconnected
     * with mobile data connected gives true.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // test for connection
        if (cm != null) {
            NetworkInfo[] netInfoAll = cm.getAllNetworkInfo();
            if (netInfoAll!=null) {
                for (NetworkInfo netInfo: netInfoAll) {
                    if (netInfo.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Back always opens TilesActivityCopy and finishes this screen, so the screen is not left
     * beneath the new one on the back stack.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(),TilesActivityCopy.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onDestroy() {
        // onCreate always assigns dbHelper, so the field is set here even if opening it failed.
        dbHelper.close();
        super.onDestroy();
    }
}
