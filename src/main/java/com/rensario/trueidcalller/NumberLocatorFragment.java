/*
 * Screen for looking up a mobile number by country code, shown with native ads. onCreate checks
 * connectivity and, when online, inflates an Appnext native ad layout into a container. It then
 * requests an ad whose events go to NumberLocatorNativeAppnextListener. After that it fills the
 * country spinner, creates and opens LookupHelper's database and attaches
 * NumberSearchClickListener to the find button. loadAdmobNativeAd builds and sends an AdMob native
 * ad request, and populateNativeAd binds a loaded AdMob ad into a given view. Listeners receive
 * this activity and work through its public fields and the static selectedCountryCode and
 * numberPrefix.
 */
package com.rensario.trueidcalller;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import app.callbacks.NumberLocatorCallback;
import app.callbacks.NumberLocatorListener;

import com.appnext.base.Appnext;
import com.appnext.nativeads.MediaView;
import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdRequest;
import com.appnext.nativeads.NativeAdView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.AdClient;
import com.google.android.gms.internal.ads.AdListenerWrapper;
import com.google.android.gms.internal.ads.AdLoaderBuilderDelegate;
import com.google.android.gms.internal.ads.AdLog;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;
import com.google.android.gms.internal.ads.UnifiedNativeAdListenerWrapper;

import app.listeners.NumberLocatorAdLoadListener;
import app.listeners.NumberLocatorInterstitialListener;
import app.listeners.NumberLocatorNativeAdListener;
import app.listeners.NumberLocatorNativeAppnextListener;
import app.listeners.NumberLocatorSpinnerListener;
import app.listeners.NumberSearchClickListener;
import app.listeners.InterstitialAdManager;
import app.listeners.LookupHelper;

import app.util.AppUtils;

import java.util.ArrayList;

/**
 * Implements InterstitialAdListener and two callback interfaces so listener objects and ad SDKs
 * can call back into this single activity.
 */
@SuppressLint("WrongConstant")
public class NumberLocatorFragment extends Activity implements InterstitialAdListener, NumberLocatorCallback, NumberLocatorListener {

    public Spinner countrySpinner;
    /**
     * Spinner entries, shown in this order; each string starts with its dialing code followed by
     * the country in parentheses.
     */
    public String[] countryCodes={"+91(India)","+98(Iran)","+39(Italy)","+92(Pakisthan)","+44(UK)","+57(Columbia)","+60(Malaysia)","+64(New Zealand)"};
    public Button findButton;
    public EditText mobileNumberInput;
    public LookupHelper lookupHelper;
    public NativeAdView appnextAdView;
    public MediaView mediaView;
    public TextView ratingView;
    public TextView titleView;
    public Button installButton;
    public TextView descriptionView;
    public ImageView iconView;
    public NativeAd appnextNativeAd;
    /**
     * Only the install button and the media view are collected here; title, icon, rating and
     * description are not added.
     */
    public ArrayList<View> clickableViews;

    /**
     * False until onCreate assigns the connectivity result, so the Appnext views stay null when
     * offline.
     */
    public boolean isOnline = false;
    public FrameLayout nativeAdContainer;
    public Intent intent;

    /**
     * Static, so these values outlive the activity instance and are shared with any code that
     * reads them.
     */
    public static String selectedCountryCode;
    public static String numberPrefix;

    /**
     * Each builder setter is wrapped on its own because it throws RemoteException; a failure is
     * logged and the next step still runs. Only a failed build skips the request, leaving adLoader
     * null.
     */
    public void loadAdmobNativeAd(){
        //Getting ads unit Id
        String adUnitId = getResources().getString(R.string.admob_native);
        MobileAds.initialize(this, getResources().getString(R.string.admob_app_id));

        //Asserting that context is not null
        Preconditions.checkNotNull(this, "context cannot be null");
        AdLoaderBuilderDelegate adLoaderBuilder = AppUtils.buildAd(AdClient.getLoaderBuilderFactory(), this, adUnitId);
        //Setting Unified native ad listener
        NumberLocatorNativeAdListener nativeAdListener = new NumberLocatorNativeAdListener(this);
        try {
            adLoaderBuilder.addUnifiedNativeAdListener(new UnifiedNativeAdListenerWrapper(nativeAdListener));
        } catch (RemoteException e) {
            AdLog.w("Failed to add google native ad listener", e);
        }
        NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
        adOptionsBuilder.setVideoOptions(new VideoOptions.Builder().build());
        NativeAdOptions adOptions = adOptionsBuilder.build();
        try {
            adLoaderBuilder.setNativeAdOptions(new NativeAdOptionsParcel(adOptions));
        } catch (RemoteException e) {
            AdLog.w("Failed to specify native ad options", e);
        }
        //Setting Ad listener
        NumberLocatorAdLoadListener adListener = new NumberLocatorAdLoadListener(this);
        try {
            adLoaderBuilder.setAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            AdLog.w("Failed to set AdListener.", e);
        }
        AdLoader adLoader;
        try {
            adLoader = new AdLoader(this, adLoaderBuilder.build());
        } catch (RemoteException e) {
            AdLog.e("Failed to build AdLoader.", e);
            adLoader = null;
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        if (adLoader != null) {
            adLoader.loadAd(adRequest);
        }

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Pans the window when the keyboard opens instead of resizing it, keeping the focused
            // number field in view.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            setContentView(R.layout.numbersearch);
            InterstitialAdManager.getInstance().initialize(this);
           isOnline = isNetworkConnected();
           if(isOnline){
               //Inflate native container view
               nativeAdContainer = findViewById(R.id.app_next_native);
               // Inflated with a null parent and added to the container afterwards. removeAllViews
               // runs first, so the container holds exactly one ad view.
               NativeAdView nativeAdView = (NativeAdView) getLayoutInflater().inflate(R.layout.app_next_native_ad, null);
               nativeAdContainer.removeAllViews();
               nativeAdContainer.addView(nativeAdView);
               // Appnext is initialized before the NativeAd below is created.
               Appnext.init(this);
               // These lookups go through the activity and find views inside the inflated ad
               // layout only because it was just attached to the content view; before addView they
               // would return null.
               appnextAdView = findViewById(R.id.na_view);
               iconView = findViewById(R.id.na_icon);
               titleView = findViewById(R.id.na_title);
               mediaView = findViewById(R.id.na_media);
               final ProgressBar progressBar = findViewById(R.id.progressBar);


               installButton = findViewById(R.id.install);
               ratingView = findViewById(R.id.rating);

               descriptionView = findViewById(R.id.description);


               clickableViews = new ArrayList<>();

               clickableViews.add(installButton);
               clickableViews.add(mediaView);
               // Placement id comes from resources; the ad object is kept in a field so its
               // listener and later code can reach it.
               appnextNativeAd = new NativeAd(this, getResources().getString(R.string.appnxt_native));
               appnextNativeAd.setPrivacyPolicyColor(0);

               appnextNativeAd.setAdListener(new NumberLocatorNativeAppnextListener(this));
               // The load is asynchronous, and events go to the listener set on the line above,
               // which is why the listener is set before loadAd.
               appnextNativeAd.loadAd(new NativeAdRequest().setCachingPolicy(NativeAdRequest.CachingPolicy.STATIC_ONLY).setCreativeType(NativeAdRequest.CreativeType.ALL).setVideoLength(NativeAdRequest.VideoLength.SHORT).setVideoQuality(NativeAdRequest.VideoQuality.LOW));
           }
            // Spinner and search setup run whether or not a network is connected; only the ad
            // section depends on isOnline.
            countrySpinner = (Spinner)findViewById(R.id.country_code);
            ArrayAdapter<String> countryCodeAdapter =new ArrayAdapter<>(this, R.layout.spinner_layout,countryCodes);
            countrySpinner.setAdapter(countryCodeAdapter);
            // Selection handling is in NumberLocatorSpinnerListener, which receives this activity.
            countrySpinner.setOnItemSelectedListener(new NumberLocatorSpinnerListener(this));
            findButton = findViewById(R.id.find);
            mobileNumberInput = findViewById(R.id.mobile_number);
            lookupHelper = new LookupHelper(NumberLocatorFragment.this);
            // The database is created and opened before the find button gets its click listener,
            // so a search click cannot arrive before the database is open.
            lookupHelper.createDatabase();
            lookupHelper.openDatabase();
            findButton.setOnClickListener(new NumberSearchClickListener(this));

      }
    /**
     * Same binding as the AdMob native view elsewhere: media or image by video content, asset
     * views registered, optional assets hidden when null, and setNativeAd called last.
     */
    public void populateNativeAd(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {

        VideoController videoController = nativeAd.getVideoController();
        videoController.setVideoLifecycleCallbacks(new NumberLocatorInterstitialListener(this));

        com.google.android.gms.ads.formats.MediaView adMediaView = (com.google.android.gms.ads.formats.MediaView) adView.findViewById(R.id.ad_media);
        ImageView imageView = (ImageView) adView.findViewById(R.id.ad_image);
        // Use the media view for video ads, otherwise fall back to the image view
        if (videoController.hasVideoContent()) {
            adView.setMediaView(adMediaView);
            imageView.setVisibility(View.GONE);
        } else {
            // The non-video path shows the first image and needs getImages() to be non-empty;
            // otherwise get(0) throws.
            adView.setImageView(imageView);
            adMediaView.setVisibility(View.GONE);
            imageView.setImageDrawable(
                    nativeAd.getImages().get(0).getDrawable());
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

        // Headline, body and call to action are always shown.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // The remaining assets are optional, so each one is hidden when missing.
        if (nativeAd.getIcon() == null) {
            // The icon collapses with GONE; the other optional assets use INVISIBLE and keep their
            // layout space.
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
        adView.setNativeAd(nativeAd);
    }

    /**
     * True as soon as any network from getAllNetworkInfo is CONNECTED; a missing service, null
     * array or empty array gives false.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            // No connectivity service available.
            return false;
        } else {
            NetworkInfo[] info = cm.getAllNetworkInfo();
            if(info == null) {
                return false;
            }
            for (int i = 0; i < info.length; i++) {
                if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * These interstitial callbacks have empty bodies, so interstitial events reaching this
     * activity through this interface cause no action.
     */
    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    /**
     * Back always opens TilesActivityCopy and finishes this activity, so this screen does not stay
     * on the back stack behind it.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(),TilesActivityCopy.class));
        finish();
    }

}
