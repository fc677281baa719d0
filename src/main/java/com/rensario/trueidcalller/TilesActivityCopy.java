/*
 * Home screen of tiles that open the app's features, with interstitial and native ads in front of
 * them. onCreate loads the layout and starts an Appnext native ad load only when
 * isNetworkConnected finds a connected network. It also schedules TilesServiceStarter and loads
 * eight Facebook interstitials plus one Appnext interstitial, each with its own listener. For each
 * tile, onClick either shows one of these ads or opens the target activity directly, and the
 * shared counter HomePage.adsShownCount limits most tiles to trying an ad on one click in three.
 * loadNativeAds requests a Google native ad, and populateNativeAdView binds a loaded ad's assets
 * into a view.
 */
package com.rensario.trueidcalller;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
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
import com.facebook.ads.InterstitialAd;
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
import com.rensario.trueidcalller.callblocker.MainActivity;
import com.rensario.trueidcalller.gpstracker.DataActivity;
import com.rensario.trueidcalller.gpstracker.Settings_Gps;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import app.listeners.InterstitialAdManager;
import app.listeners.TilesAdClickListener;
import app.listeners.TilesMenuNavigator;
import app.listeners.TilesAdErrorListener;
import app.listeners.TilesAdOpenedListener;
import app.listeners.TilesAppnextLoadListener;
import app.listeners.TilesNativeAdListener;
import app.listeners.TilesOpenMainListener;
import app.listeners.TilesServiceStarter;
import app.listeners.InterstitialDismissAreaCodes;
import app.listeners.TilesGpsAdListener;
import app.listeners.TilesOpenGpsListener;
import app.listeners.TilesOpenDataListener;
import app.listeners.TilesOpenIsdListener;
import app.listeners.InterstitialDismissIsdCodes;
import app.listeners.TilesOpenLocatorListener;
import app.listeners.InterstitialDismissNumberLocator;
import app.listeners.TilesAdListener;
import app.listeners.TilesAdmobNativeListener;
import app.listeners.TilesOpenReportListener;
import app.listeners.TilesReportAdListener;
import app.listeners.InterstitialDismissMain;
import app.listeners.SettingsAdCloser;
import app.listeners.TilesSettingsAdListener;
import app.listeners.AreaCodesAdCloser;
import app.listeners.InterstitialDismissData;
import app.listeners.TilesAdCallback;
import app.util.AppUtils;

import java.util.ArrayList;

/**
 * The activity is its own click listener: every tile ImageView registered in onCreate routes to
 * onClick, which picks a branch by the view id.
 */
public class TilesActivityCopy extends Activity implements View.OnClickListener {

    /**
     * Appnext full-screen ad shared by several tiles; onCreate creates and loads it and attaches
     * callbacks for load, open, click, close and error.
     */
    public Interstitial appNextInterstitial;
    /**
     * Set to a tile-specific code just before appNextInterstitial.showAd(): 10 locator, 20 call
     * block, 30 GPS track, 40 settings, 50 report, 60 STD codes, 70 ISD codes, 80 GPS settings.
     * This class only writes it; it is public, so other objects holding this activity can read it.
     */
    public int pendingAdRequestCode;

    // Facebook ad items
    public InterstitialAd locatorAd;
    /**
     * Like locatorAd, each of these gets its own listener in onCreate and starts loading right
     * away.
     */
    public InterstitialAd callBlockAd;
    public InterstitialAd gpsTrackAd;
    public InterstitialAd isdCodesAd;
    public InterstitialAd stdCodesAd;
    public InterstitialAd gpsSettingsAd;
    public InterstitialAd settingsAd;
    public InterstitialAd reportAd;

    /**
     * Created in onCreate on the main thread and used to post TilesServiceStarter after a delay.
     */
    public Handler handler;

    /**
     * Tile buttons; onCreate looks them up after setContentView and gives each this activity as
     * its click listener.
     */
    public ImageView locatorButton, moreAppsButton;
    public ImageView callBlockButton, settingsButton, reportButton;
    public ImageView gpsTrackButton, gpsSettingsButton;
    public ImageView stdCodesButton, isdCodesButton;
    /**
     * Private preferences file named "service", opened in onCreate.
     */
    public SharedPreferences servicePrefs;
    /**
     * Result of isNetworkConnected at creation; when it is false, the Appnext native ad fields
     * below stay null.
     */
    public boolean isOnline = false;

    // Native ad declaration
    public FrameLayout appNextContainer;
    /**
     * Holds the Appnext install button and media view; filled only when online.
     */
    public ArrayList<View> clickableViews;

    /**
     * Appnext native ad and its view widgets, set in onCreate only when online.
     */
    public NativeAd appNextNativeAd;
    public NativeAdView appNextNativeAdView;

    public ImageView nativeAdIcon;
    public MediaView nativeAdMedia;
    public TextView nativeAdTitle;
    public TextView nativeAdDescription;
    public Button installButton;
    public TextView nativeAdRating;

    // Builds a Google native ad loader and requests an ad
    public void loadNativeAds() {
        // MobileAds is initialised with the app id before the loader is built; then the native ad
        // unit id is read for the request.
        String appId = getResources().getString(R.string.admob_app_id);
        MobileAds.initialize(this, appId);
        String adUnitId = getResources().getString(R.string.admob_native);
        Preconditions.checkNotNull(this, "context cannot be null");
        // AppUtils.buildAd returns the builder delegate for this ad unit, and every later step
        // configures it through calls that may throw RemoteException.
        AdLoaderBuilderDelegate builder = AppUtils.buildAd(AdClient.getLoaderBuilderFactory(), this, adUnitId);
        TilesAdmobNativeListener loadedListener = new TilesAdmobNativeListener(this);
        // Each configuration step catches its own RemoteException and only logs it, so a failed
        // step is skipped and the remaining steps still run.
        try {
            builder.addUnifiedNativeAdListener(new UnifiedNativeAdListenerWrapper(loadedListener));
        } catch (RemoteException e) {
            AdLog.w("Failed to add google native ad listener", e);
        }
        // Default video options, from an empty VideoOptions builder, reach the builder wrapped in
        // NativeAdOptions.
        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();

        optionsBuilder.setVideoOptions(new VideoOptions.Builder().build());
        NativeAdOptions adOptions = optionsBuilder.build();
        try {
            builder.setNativeAdOptions(new NativeAdOptionsParcel(adOptions));
        } catch (RemoteException e) {
            AdLog.w("Failed to specify native ad options", e);
        }
        // TilesAdListener receives the loader's general ad events through an AdListenerWrapper.
        TilesAdListener adListener = new TilesAdListener(this);
        try {
            builder.setAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            AdLog.w("Failed to set AdListener.", e);
        }
        // If building fails, adLoader stays null and no ad is requested; failures in the earlier
        // steps do not stop the build.
        AdLoader adLoader;
        try {
            adLoader = new AdLoader(this, builder.build());
        } catch (RemoteException e) {
            AdLog.e("Failed to build AdLoader.", e);
            adLoader = null;
        }

        if (adLoader != null) {
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must run before any findViewById below, because the tile buttons and the
        // ad container come from activity_main_home.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_home);

        // Check internet connection status before loading native ad
        isOnline = isNetworkConnected();
        // The whole Appnext native ad setup runs only when a connected network was found; the
        // interstitials further down are created either way.
        if (isOnline) {

            // Appnext configuration
            appNextContainer = (FrameLayout) findViewById(R.id.app_next_native);
            // Inflated with no parent, so it joins the hierarchy only through the addView call
            // below.
            NativeAdView adLayout = (NativeAdView) getLayoutInflater()
                    .inflate(R.layout.app_next_native_ad_tiles, null);

            // Replace the container's views with the Appnext ad layout
            appNextContainer.removeAllViews();
            // removeAllViews clears whatever the layout put in the container, so only the Appnext
            // ad layout remains in it.
            appNextContainer.addView(adLayout);

            Appnext.init(this);
            // These lookups run after addView, so findViewById on the activity reaches the views
            // inside the inflated ad layout.
            appNextNativeAdView = (NativeAdView) findViewById(R.id.na_view);
            nativeAdIcon = (ImageView) findViewById(R.id.na_icon);
            nativeAdTitle = (TextView) findViewById(R.id.na_title);
            nativeAdMedia = (MediaView) findViewById(R.id.na_media);
            ProgressBar progress = (ProgressBar) findViewById(R.id.progressBar);
            installButton = (Button) findViewById(R.id.install);
            nativeAdRating = (TextView) findViewById(R.id.rating);
            nativeAdDescription = (TextView) findViewById(R.id.description);
            // add clickable views
            clickableViews = new ArrayList<View>();
            // Only the install button and the media view go into the clickable list; title, icon
            // and description are not added.
            clickableViews.add(installButton);
            clickableViews.add(nativeAdMedia);

            // Init native ad
            appNextNativeAd = new NativeAd(this, getResources().getString(R.string.appnxt_native));

            //native options
            NativeAdRequest options = new NativeAdRequest()
                    .setCachingPolicy(NativeAdRequest.CachingPolicy.STATIC_ONLY)
                    .setCreativeType(NativeAdRequest.CreativeType.ALL)
                    .setVideoLength(NativeAdRequest.VideoLength.SHORT)
                    .setVideoQuality(NativeAdRequest.VideoQuality.LOW);

            // The privacy-policy marker colour is set to transparent before the load starts.
            appNextNativeAd.setPrivacyPolicyColor(Color.TRANSPARENT);
            //ad listener
            appNextNativeAd.setAdListener(new TilesNativeAdListener(this));

            // The load starts only after the listener is set, so TilesNativeAdListener receives
            // the outcome of this request.
            appNextNativeAd.loadAd(options);

        }


        handler = new Handler();
        // Runs TilesServiceStarter 20000 ms (20 s) after creation. The no-argument Handler uses
        // the current thread's looper, here the main thread.
        handler.postDelayed(new TilesServiceStarter(this), 20000);

        // Initialize the Facebook ads.
        locatorAd = new InterstitialAd(this, getResources().getString(R.string.facebook_interstitial));
        // Each Facebook interstitial is created with a placement id, given its own listener and
        // loaded at once, so it may be ready by the time a tile is tapped.
        locatorAd.setAdListener(new InterstitialDismissNumberLocator(this));
        locatorAd.loadAd();

        callBlockAd = new InterstitialAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");
        callBlockAd.setAdListener(new InterstitialDismissMain(this));
        callBlockAd.loadAd();

        gpsTrackAd = new InterstitialAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");
        gpsTrackAd.setAdListener(new InterstitialDismissData(this));
        gpsTrackAd.loadAd();

        isdCodesAd = new InterstitialAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");
        isdCodesAd.setAdListener(new InterstitialDismissIsdCodes(this));
        isdCodesAd.loadAd();

        stdCodesAd = new InterstitialAd(this, getResources().getString(R.string.facebook_interstitial));
        stdCodesAd.setAdListener(new InterstitialDismissAreaCodes(this));
        stdCodesAd.loadAd();

        gpsSettingsAd = new InterstitialAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");
        gpsSettingsAd.setAdListener(new TilesGpsAdListener(this));
        gpsSettingsAd.loadAd();

        settingsAd = new InterstitialAd(this, getResources().getString(R.string.facebook_interstitial));
        settingsAd.setAdListener(new TilesSettingsAdListener(this));
        settingsAd.loadAd();

        reportAd = new InterstitialAd(this, getResources().getString(R.string.facebook_interstitial));
        reportAd.setAdListener(new TilesReportAdListener(this));
        reportAd.loadAd();


        //Initialize Appnext ads

        Appnext.init(this);
        appNextInterstitial = new Interstitial(this, getResources().getString(R.string.appnxt_interstitial));
        appNextInterstitial.loadAd();
        // setBackButtonCanClose(true) lets the back key close the Appnext interstitial.
        appNextInterstitial.setBackButtonCanClose(true);

        //set callbacks
        appNextInterstitial.setOnAdLoadedCallback(new TilesAppnextLoadListener(this));
        appNextInterstitial.setOnAdOpenedCallback(new TilesAdOpenedListener(this));
        appNextInterstitial.setOnAdClickedCallback(new TilesAdClickListener(this));
        appNextInterstitial.setOnAdClosedCallback(new TilesMenuNavigator(this));
        appNextInterstitial.setOnAdErrorCallback(new TilesAdErrorListener(this));



        // The shared InterstitialAdManager is initialised with this activity; most onClick
        // branches check its interstitialAd.isLoaded() before navigating.
        InterstitialAdManager.getInstance().initialize(this);

        servicePrefs = getSharedPreferences("service", Context.MODE_PRIVATE);
        servicePrefs.edit();

        locatorButton = (ImageView) findViewById(R.id.loc);
        moreAppsButton = (ImageView) findViewById(R.id.moreapps);
        callBlockButton = (ImageView) findViewById(R.id.callblock);
        settingsButton = (ImageView) findViewById(R.id.settings);
        reportButton = (ImageView) findViewById(R.id.report);
        gpsTrackButton = (ImageView) findViewById(R.id.gpstrack);
        stdCodesButton = (ImageView) findViewById(R.id.std_codes);
        isdCodesButton = (ImageView) findViewById(R.id.isd_codes);
        gpsSettingsButton = (ImageView) findViewById(R.id.gpssettings);

        // Every tile, including moreapps, sends its clicks to onClick.
        locatorButton.setOnClickListener(this);
        callBlockButton.setOnClickListener(this);
        moreAppsButton.setOnClickListener(this);
        settingsButton.setOnClickListener(this);
        reportButton.setOnClickListener(this);
        gpsTrackButton.setOnClickListener(this);
        stdCodesButton.setOnClickListener(this);
        isdCodesButton.setOnClickListener(this);
        gpsSettingsButton.setOnClickListener(this);
    }

    /**
     * Binds a loaded Google unified native ad into adView. It chooses the media view or the image,
     * fills headline, body and call to action, and shows or hides the optional assets. It then
     * registers the ad with the view.
     */
    @SuppressLint("WrongConstant")
    public void populateNativeAdView(UnifiedNativeAd nativeAd,
                                     UnifiedNativeAdView adView) {
        // Video lifecycle events go to TilesAdCallback; the same controller decides below whether
        // this is a video ad.
        VideoController videoController = nativeAd.getVideoController();
        videoController.setVideoLifecycleCallbacks(new TilesAdCallback(this));

        com.google.android.gms.ads.formats.MediaView mediaView =
                (com.google.android.gms.ads.formats.MediaView) adView.findViewById(R.id.ad_media);
        ImageView imageView = (ImageView) adView.findViewById(R.id.ad_image);

        // Use the media view for video ads, otherwise show the first image
        if (videoController.hasVideoContent()) {
            adView.setMediaView(mediaView);
            imageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(imageView);
            mediaView.setVisibility(View.GONE);
            imageView.setImageDrawable(nativeAd.getImages().get(0).getDrawable());
        }

        // Set other ad assets.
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

        // Optional assets are hidden when missing
        // A missing icon uses GONE, so it takes no space. Price, store, stars and advertiser below
        // use INVISIBLE and keep their space, so the layout does not shift.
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

        // The star rating is a Double and is converted to float for the RatingBar.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Returns true as soon as any network listed by ConnectivityManager is in state CONNECTED. It
     * returns false if the service or its list is null, or if the list is empty or has no
     * connected entry. For example, Wi-Fi DISCONNECTED followed by mobile CONNECTED returns true
     * on the second entry.
     */
    public boolean isNetworkConnected() {
        boolean isConnected = false;
        ConnectivityManager conMgr = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (null != conMgr) {
            NetworkInfo[] infoAvailableNetworks = conMgr.getAllNetworkInfo();
            if (null != infoAvailableNetworks) {
                for (NetworkInfo network : infoAvailableNetworks) {
                    if (network.getState() == NetworkInfo.State.CONNECTED) {
                        isConnected = true;
                        break;
                    }
                }
            }
        }
        return isConnected;
    }

    @Override
    public void onBackPressed() {
        // AdActivity is started before the default back handling finishes this activity, so
        // AdActivity opens as this one closes.
        startActivity(new Intent(getApplicationContext(), AdActivity.class));
        super.onBackPressed();
    }


    //onclick function to handle clicking on the activities
    @Override
    public void onClick(View v) {
        // Each case opens one feature activity, possibly after an ad. The counter
        // HomePage.adsShownCount is shared by all tiles, and an ad is tried only when count % 3 ==
        // 1. For example, counts 1, 2, 3, 4 try an ad at 1 and 4 and go straight through at 2 and
        // 3.
        switch (v.getId()) {


            // Order: count the click; on an ad turn try InterstitialAdManager, then Appnext with
            // code 40; otherwise open SettingsActivity directly. When an ad is shown, this branch
            // opens no activity itself.
            case R.id.settings:
                HomePage.adsShownCount = HomePage.adsShownCount + 1;
                if ((HomePage.adsShownCount % 3) == 1) {
                    if (InterstitialAdManager.getInstance().interstitialAd.isLoaded()) {
                        InterstitialAdManager.getInstance().showAd(new SettingsAdCloser(this));
                    } else if (appNextInterstitial.isAdLoaded()) {
                        pendingAdRequestCode = 40;
                        appNextInterstitial.showAd();
                    } else {
                        startActivity(new Intent(getApplicationContext(), SettingsActivity.class));
                    }
                } else {
                    startActivity(new Intent(getApplicationContext(), SettingsActivity.class));
                }

                break;

            // Same counted pattern as settings, with code 20 and MainActivity as the target.
            case R.id.callblock:
                HomePage.adsShownCount = HomePage.adsShownCount + 1;
                if ((HomePage.adsShownCount % 3) == 1) {
                    if (InterstitialAdManager.getInstance().interstitialAd.isLoaded()) {
                        InterstitialAdManager.getInstance().showAd(new TilesOpenMainListener(this));
                    } else if (appNextInterstitial.isAdLoaded()) {
                        pendingAdRequestCode = 20;
                        appNextInterstitial.showAd();
                    } else {
                        startActivity(new Intent(getApplicationContext(), MainActivity.class));
                    }
                } else {
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));

                }

                break;

            // The locator Facebook ad is checked first and shown on every tap while loaded,
            // without touching the counter. Only when it is not loaded does the counted sequence
            // run: InterstitialAdManager, then Appnext with code 10, then NumberLocatorFragment.
            case R.id.loc:
                if (locatorAd.isAdLoaded()) {
                    locatorAd.show();
                } else {
                    HomePage.adsShownCount = HomePage.adsShownCount + 1;
                    if ((HomePage.adsShownCount % 3) == 1) {
                        if (InterstitialAdManager.getInstance().interstitialAd.isLoaded()) {
                            InterstitialAdManager.getInstance().showAd(new TilesOpenLocatorListener(this));
                        } else if (appNextInterstitial.isAdLoaded()) {
                            pendingAdRequestCode = 10;
                            appNextInterstitial.showAd();
                        } else {
                            startActivity(new Intent(getApplicationContext(), NumberLocatorFragment.class));
                        }
                    } else {
                        startActivity(new Intent(getApplicationContext(), NumberLocatorFragment.class));
                    }
                }
                break;

            // Same counted pattern as settings, with code 50 and ReportFragment as the target.
            case R.id.report:
                HomePage.adsShownCount = HomePage.adsShownCount + 1;
                if ((HomePage.adsShownCount % 3) == 1) {
                    if (InterstitialAdManager.getInstance().interstitialAd.isLoaded()) {
                        InterstitialAdManager.getInstance().showAd(new TilesOpenReportListener(this));
                    } else if (appNextInterstitial.isAdLoaded()) {
                        pendingAdRequestCode = 50;
                        appNextInterstitial.showAd();
                    } else {
                        startActivity(new Intent(getApplicationContext(), ReportFragment.class));
                    }
                } else {
                    startActivity(new Intent(getApplicationContext(), ReportFragment.class));
                }

                break;
            // Opens a store listing with ACTION_VIEW and shows no ad; startActivity throws
            // ActivityNotFoundException if no app can handle the URI.
            case R.id.moreapps:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.moreapps")));
                break;

            // Appnext is tried first here, on every tap while loaded and without counting (code
            // 30). Otherwise the counted path tries only InterstitialAdManager before opening
            // DataActivity.
            case R.id.gpstrack:
                if (appNextInterstitial.isAdLoaded()) {
                    pendingAdRequestCode = 30;
                    appNextInterstitial.showAd();
                } else {
                    HomePage.adsShownCount = HomePage.adsShownCount + 1;
                    if ((HomePage.adsShownCount % 3) == 1) {
                        if (InterstitialAdManager.getInstance().interstitialAd.isLoaded()) {
                            InterstitialAdManager.getInstance().showAd(new TilesOpenDataListener(this));
                        } else {
                            startActivity(new Intent(getApplicationContext(), DataActivity.class));
                        }
                    } else {
                        startActivity(new Intent(getApplicationContext(), DataActivity.class));
                    }
                }
                break;

            // Same counted pattern as settings, with code 80 and Settings_Gps as the target.
            case R.id.gpssettings:
                HomePage.adsShownCount = HomePage.adsShownCount + 1;
                if ((HomePage.adsShownCount % 3) == 1) {
                    if (InterstitialAdManager.getInstance().interstitialAd.isLoaded()) {
                        InterstitialAdManager.getInstance().showAd(new TilesOpenGpsListener(this));
                    } else if (appNextInterstitial.isAdLoaded()) {
                        pendingAdRequestCode = 80;
                        appNextInterstitial.showAd();
                    } else {
                        startActivity(new Intent(getApplicationContext(), Settings_Gps.class));
                    }
                } else {
                    startActivity(new Intent(getApplicationContext(), Settings_Gps.class));
                }

                break;

            // Same order as gpstrack: Appnext first and uncounted with code 60, otherwise the
            // counted InterstitialAdManager check before AreaCodes.
            case R.id.std_codes:
                if (appNextInterstitial.isAdLoaded()) {
                    pendingAdRequestCode = 60;
                    appNextInterstitial.showAd();
                } else {
                    HomePage.adsShownCount = HomePage.adsShownCount + 1;
                    if ((HomePage.adsShownCount % 3) == 1) {
                        if (InterstitialAdManager.getInstance().interstitialAd.isLoaded()) {
                            InterstitialAdManager.getInstance().showAd(new AreaCodesAdCloser(this));
                        } else {
                            startActivity(new Intent(getApplicationContext(), AreaCodes.class));
                        }
                    } else {
                        startActivity(new Intent(getApplicationContext(), AreaCodes.class));
                    }
                }
                break;

            // Same order as loc: the ISD Facebook ad first and uncounted, then the counted path
            // with Appnext code 70 and ISDCodesActivity as the target.
            case R.id.isd_codes:
                if (isdCodesAd.isAdLoaded() == true) {
                    isdCodesAd.show();
                } else {
                    HomePage.adsShownCount = HomePage.adsShownCount + 1;
                    if ((HomePage.adsShownCount % 3) == 1) {
                        if (InterstitialAdManager.getInstance().interstitialAd.isLoaded()) {
                            InterstitialAdManager.getInstance().showAd(new TilesOpenIsdListener(this));
                        } else if (appNextInterstitial.isAdLoaded()) {
                            pendingAdRequestCode = 70;
                            appNextInterstitial.showAd();
                        } else {
                            startActivity(new Intent(getApplicationContext(), ISDCodesActivity.class));
                        }
                    } else {
                        startActivity(new Intent(getApplicationContext(), ISDCodesActivity.class));
                    }
                }
                break;
        }
    }
}
