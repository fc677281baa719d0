package com.rensario.trueidcalller;

import a.b.h.a.C;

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
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import app.listeners.NumberLocatorAdLoadListener;
import app.listeners.NumberLocatorInterstitialListener;
import app.listeners.NumberLocatorNativeAdListener;
import app.listeners.NumberLocatorNativeAppnextListener;
import app.listeners.NumberLocatorSpinnerListener;
import app.listeners.NumberSearchClickListener;
import app.listeners.InterstitialAdManager;
import app.listeners.LookupHelper;
import d.c.b.b.h.a.Fr;
import d.c.b.b.h.a.Pr;
import d.c.b.b.h.a.iu;
import d.c.b.b.h.a.kr;
import d.c.b.b.h.a.pv;
import d.c.b.b.h.a.vu;
import d.c.b.b.h.a.xv;

import app.util.AppUtils;

import java.util.ArrayList;

/**
 * An Activity, not a fragment. The user picks a country code and enters a number to search. When
 * online at creation, the screen also shows an Appnext native ad.
 */
@SuppressLint("WrongConstant")
public class NumberLocatorFragment extends Activity implements InterstitialAdListener, NumberLocatorCallback, NumberLocatorListener {

    public Spinner countrySpinner;
    /**
     * Spinner entries are shown as written, in this order. Each is a dialing prefix followed by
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
    public ArrayList<View> clickableViews;

    /**
     * Set in onCreate. It stays false when the screen is created offline.
     */
    public boolean isOnline = false;
    public FrameLayout nativeAdContainer;
    public Intent intent;

    public static String imageKey;
    public static String packageKey;

    /**
     * Requests one AdMob native ad handled by NumberLocatorNativeAdListener. The steps match
     * MoreApps.onCreate: each registration logs a RemoteException and continues to the next.
     */
    public void loadAdmobNativeAd(){
        //Getting ads unit Id
        String adUnitId = getResources().getString(R.string.admob_native);
        C.a(this, getResources().getString(R.string.admob_app_id));

        //Asserting that context is not null
        C.a((Object) this, (Object) "context cannot be null");
        Pr adLoaderBuilder = AppUtils.buildAd(Fr.c(), this, adUnitId);
        //Setting Unified native ad listener
        NumberLocatorNativeAdListener nativeAdListener = new NumberLocatorNativeAdListener(this);
        try {
            adLoaderBuilder.a(new xv(nativeAdListener));
        } catch (RemoteException e) {
            C.c("Failed to add google native ad listener", e);
        }
        NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
        adOptionsBuilder.d = new VideoOptions.Builder().a();
        NativeAdOptions adOptions = adOptionsBuilder.a();
        try {
            adLoaderBuilder.a(new iu(adOptions));
        } catch (RemoteException e) {
            C.c("Failed to specify native ad options", e);
        }
        //Setting Ad listener
        NumberLocatorAdLoadListener adListener = new NumberLocatorAdLoadListener(this);
        try {
            adLoaderBuilder.a(new kr(adListener));
        } catch (RemoteException e) {
            C.c("Failed to set AdListener.", e);
        }
        AdLoader adLoader;
        try {
            adLoader = new AdLoader(this, adLoaderBuilder.U());
        } catch (RemoteException e) {
            C.b("Failed to build AdLoader.", e);
            adLoader = null;
        }
        AdRequest adRequest = new AdRequest.Builder().a();
        if (adLoader != null) {
            adLoader.loadAd(adRequest);
        }

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Pans the window instead of resizing it when the keyboard opens over the number
            // field.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            setContentView(R.layout.numbersearch);
            InterstitialAdManager.getInstance().initialize(this);
           isOnline = isNetworkConnected();
           // Offline, the Appnext view fields below stay null and no Appnext ad is requested.
           if(isOnline){
               //Inflate native container view
               nativeAdContainer = findViewById(R.id.app_next_native);
               // Inflated without a parent, so the na_* views become reachable through
               // findViewById only after the addView below.
               NativeAdView nativeAdView = (NativeAdView) getLayoutInflater().inflate(R.layout.app_next_native_ad, null);
               // Clearing first keeps a single ad layout in the container.
               nativeAdContainer.removeAllViews();
               nativeAdContainer.addView(nativeAdView);
               Appnext.init(this);
               appnextAdView = findViewById(R.id.na_view);
               iconView = findViewById(R.id.na_icon);
               titleView = findViewById(R.id.na_title);
               mediaView = findViewById(R.id.na_media);
               final ProgressBar progressBar = findViewById(R.id.progressBar);


               installButton = findViewById(R.id.install);
               ratingView = findViewById(R.id.rating);

               descriptionView = findViewById(R.id.description);


               // Only the install button and the media view are collected as clickable views here.
               clickableViews = new ArrayList<>();

               clickableViews.add(installButton);
               clickableViews.add(mediaView);
               appnextNativeAd = new NativeAd(this, getResources().getString(R.string.appnxt_native));
               appnextNativeAd.setPrivacyPolicyColor(0);

               appnextNativeAd.setAdListener(new NumberLocatorNativeAppnextListener(this));
               // Requests statically cached creatives of any type, limited to short, low-quality
               // video.
               appnextNativeAd.loadAd(new NativeAdRequest().setCachingPolicy(NativeAdRequest.CachingPolicy.STATIC_ONLY).setCreativeType(NativeAdRequest.CreativeType.ALL).setVideoLength(NativeAdRequest.VideoLength.SHORT).setVideoQuality(NativeAdRequest.VideoQuality.LOW));
           }
            // The spinner and search button are set up whether or not the device is online.
            countrySpinner = (Spinner)findViewById(R.id.country_code);
            ArrayAdapter<String> countryCodeAdapter =new ArrayAdapter<>(this, R.layout.spinner_layout,countryCodes);
            countrySpinner.setAdapter(countryCodeAdapter);
            countrySpinner.setOnItemSelectedListener(new NumberLocatorSpinnerListener(this));
            findButton = findViewById(R.id.find);
            mobileNumberInput = findViewById(R.id.mobile_number);
            lookupHelper = new LookupHelper(NumberLocatorFragment.this);
            lookupHelper.a();
            lookupHelper.b();
            findButton.setOnClickListener(new NumberSearchClickListener(this));

      }
    /**
     * Same binding as MoreApps.populateNativeAd. It assigns every asset view, fills it, hides
     * missing optional assets and attaches the ad last.
     */
    public void populateNativeAd(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {

        VideoController videoController = nativeAd.h();
        videoController.a(new NumberLocatorInterstitialListener(this));

        com.google.android.gms.ads.formats.MediaView adMediaView = (com.google.android.gms.ads.formats.MediaView) adView.findViewById(R.id.ad_media);
        ImageView imageView = (ImageView) adView.findViewById(R.id.ad_image);
        // Use the media view for video ads, otherwise fall back to the image view
        if (videoController.a()) {
            adView.setMediaView(adMediaView);
            imageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(imageView);
            adMediaView.setVisibility(View.GONE);
            imageView.setImageDrawable(
                    ((vu) ((pv) nativeAd).b.get(0)).b);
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
        ((TextView) adView.getHeadlineView()).setText(nativeAd.d());
        ((TextView) adView.getBodyView()).setText(nativeAd.b());
        ((TextView) adView.getCallToActionView()).setText(nativeAd.c());

        // The remaining assets are optional, so each one is hidden when missing.
        if (((pv) nativeAd).c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(((pv) nativeAd).c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Price, store, rating and advertiser use INVISIBLE to keep their space, while a missing
        // icon uses GONE and collapses.
        if (nativeAd.e() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.e());
        }

        if (nativeAd.g() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.g());
        }

        if (nativeAd.f() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.f().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.a() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
    }

    /**
     * Returns true as soon as any network reports CONNECTED. Returns false when the service or its
     * network list is null, or when the list is empty.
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
     * Back always opens TilesActivityCopy. finish() removes this screen from the back stack, so
     * pressing back there does not return here.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(),TilesActivityCopy.class));
        finish();
    }

}
