/*
 * Home screen activity that sets up native ads, interstitials, dialogs and click handlers in
 * onCreate. Two native ads are requested for admobAdDialog and exitDialog, and a third goes to the
 * home layout when a network is connected. Four interstitials are created and loaded: a
 * com.facebook.ads one, an Appnext one, and two Google Mobile Ads ones that share a unit id. When
 * online, AppListLoader fetches a JSON app list on a background thread into the static appList and
 * then loads the first three images into app1Image to app3Image with Picasso. The listener objects
 * are each built with this activity and can reach its public fields, and the two populate methods
 * bind a loaded ad into a UnifiedNativeAdView.
 */
package com.rensario.trueidcalller;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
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
import com.squareup.picasso.Picasso;

import app.listeners.HomePageAdCallback;
import app.listeners.HomePageDialogClickListener;
import app.listeners.LocationPermissionClickListener;
import app.listeners.RateAppClickListener;
import app.listeners.ShareAppClickListener;
import app.listeners.HomePageMoreAppsClickListener;
import app.listeners.HomePageMImageClickListener;
import app.listeners.HomePageDialogNativeAdListener;
import app.listeners.HomePageAdLoadListener;
import app.listeners.HomePageNativeAdListener;
import app.listeners.HomePageBannerAdListener;
import app.listeners.HomePageInterstitialListener;
import app.listeners.HomePageBannerAdapter;
import app.listeners.HomePageDismissClickListener;
import app.listeners.HomePageAppnextLoadListener;
import app.listeners.HomePageAdOpenedListener;
import app.listeners.HomePageAdClickListener;
import app.listeners.HomePageAdClosedListener;
import app.listeners.HomePageAdErrorListener;
import app.listeners.HomePageApp1ClickListener;
import app.listeners.HomePageApp2ClickListener;
import app.listeners.HomePageApp3ClickListener;
import app.listeners.DismissHomeDialogListener;
import app.listeners.HomePageAdCallback2;
import app.listeners.HomePageHideClickListener;
import app.listeners.HomePageInterstitialListener2;
import app.listeners.InterstitialAdManager;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class HomePage extends Activity {
    public static int adsShownCount = 0;
    /**
     * Set once in onCreate from isNetworkConnected and not refreshed afterwards; it decides
     * whether the app list and the home native ad are requested.
     */
    public boolean hasNetwork = false;
    public Intent intent;
    public int pendingTarget;
    /**
     * Appnext interstitial, created after Appnext.init in onCreate, with its load, open, click,
     * close and error callbacks set there.
     */
    public Interstitial mInterstitialAd;
    /**
     * The two Google interstitials use the same ad unit string but different listeners, and each
     * is reloaded only through loadInterstitialA or loadInterstitialB.
     */
    public com.google.android.gms.ads.InterstitialAd mAdmobInterstitial;
    public com.google.android.gms.ads.InterstitialAd mAdmobInterstitial2;
    public ImageView bannerAd, giftAd;

    public ImageView app1Image, app2Image, app3Image,thirdOptionImage,firstOptionImage;
    /**
     * Used both as the JSON field name read in AppListLoader and as the key in each appList map,
     * so stored and parsed names stay identical.
     */
    public static String appPackageKey = "apppackage";
    public static String appImageKey = "appimage";
    /**
     * Static and shared across instances; null until the first AppListLoader run, then replaced by
     * a new list on every run, holding up to three maps keyed by "appname", appPackageKey and
     * appImageKey.
     */
    public static ArrayList<HashMap<String, String>> appList;

    /**
     * Written from the background thread; appsJson first holds the whole fetched document and is
     * then overwritten with each array element in turn.
     */
    public JSONArray appsArray = null;
    public JSONObject appsJson;
    public SharedPreferences preferences;
    public InterstitialAd mFBInterstitialAd;
    /**
     * Loaded in onCreate and kept here; this class does not apply it to any view.
     */
    public Animation shakeAnimation;
    public Button optionButton;

    public ImageView toolsImage;
    public Dialog introDialog;

    /**
     * Requests one Google native ad for the home layout. A loader is built through
     * AppUtils.buildAd for the native unit, HomePageNativeAdListener receives the loaded ad and
     * HomePageBannerAdListener receives load events. Each builder step that throws RemoteException
     * is only logged, so later steps still run; only a failed AdLoader build stops the request.
     * onCreate calls it only when hasNetwork is true.
     */
    public void loadNativeAd(){
        MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.admob_app_id));

        String adUnitId = getResources().getString(R.string.admob_native);
        Preconditions.checkNotNull(HomePage.this, "context cannot be null");
        AdLoaderBuilderDelegate builder = AppUtils.buildAd(AdClient.getLoaderBuilderFactory(), HomePage.this, adUnitId);
        HomePageNativeAdListener nativeAdListener = new HomePageNativeAdListener(this);
        try {
            builder.addUnifiedNativeAdListener(new UnifiedNativeAdListenerWrapper(nativeAdListener));
        } catch (RemoteException e) {
            AdLog.w("Failed to add google native ad listener", e);
        }
        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
        // A default VideoOptions is passed, so video ads use the SDK's default playback settings.
        optionsBuilder.setVideoOptions(new VideoOptions.Builder().build());
        NativeAdOptions adOptions = optionsBuilder.build();
        try {
            builder.setNativeAdOptions(new NativeAdOptionsParcel(adOptions));
        } catch (RemoteException e) {
            AdLog.w("Failed to specify native ad options", e);
        }

        HomePageBannerAdListener adListener = new HomePageBannerAdListener(this);
        try {
            builder.setAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            AdLog.w("Failed to set AdListener.", e);
        }
        // adLoader stays null when build() throws, and the null check below then skips loadAd
        // instead of failing.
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


        Toast.makeText(this, "Native ad", Toast.LENGTH_LONG);
    }
    /**
     * Same binding as populateNativeAdView, but registers HomePageBannerAdapter as the video
     * callback instead of HomePageInterstitialListener.
     */
    @SuppressLint("WrongConstant")
    public void populateNativeAdViewAlt(UnifiedNativeAd nativeAd,
                                        UnifiedNativeAdView adView) {


        // Video controller for the ad.
        VideoController vc = nativeAd.getVideoController();
        // The video callbacks are attached before any views are bound, so they are in place
        // whatever branch follows.
        vc.setVideoLifecycleCallbacks(new HomePageBannerAdapter(this));


        MediaView mediaView = adView.findViewById(R.id.ad_media);
        ImageView mainImageView = adView.findViewById(R.id.ad_image);

        // A video ad is shown in the MediaView and the static image view is hidden; otherwise the
        // image view is registered and the MediaView is hidden, so exactly one of the two is
        // visible.
        if (vc.hasVideoContent()) {

            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);



            // Assumes at least one image whenever vc.hasVideoContent() is false.
            mainImageView.setImageDrawable(
                    nativeAd.getImages().get(0).getDrawable()
            );

        }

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

        // The icon uses GONE and frees its space, while price, store, stars and advertiser use
        // INVISIBLE and keep their slots in the layout when the ad lacks that asset.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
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

        // Registers the populated view with this native ad.
        adView.setNativeAd(nativeAd);

    }



    /**
     * Starts a new load of mAdmobInterstitial with a default request; the field must already be
     * assigned, which onCreate does before its first call.
     */
    public void loadInterstitialA() {

        mAdmobInterstitial.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Same as loadInterstitialA for mAdmobInterstitial2, which onCreate creates and loads
     * separately.
     */
    public void loadInterstitialB() {

        mAdmobInterstitial2.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Fades from full opacity to 20 percent; created in onCreate without a duration.
     */
    public AlphaAnimation fadeAnimation;
    /**
     * Dialog with the admob_ad_dialog layout, built in onCreate with its own native ad request.
     */
    public Dialog admobAdDialog;
    /**
     * Full-screen dialog shown by onBackPressed in place of the default back action.
     */
    public Dialog exitDialog;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // The InterstitialAdManager singleton is initialised with this activity before any other
        // ad setup.
        InterstitialAdManager.getInstance().initialize(this);
         // Private "pref1" file kept in a field; the intro flag below uses the activity's own
         // getPreferences file, not this one.
         preferences = getSharedPreferences("pref1", Context.MODE_PRIVATE);
        preferences.edit();
        getSharedPreferences("GPS Tools", Context.MODE_PRIVATE).edit();

         // The dialog's content layout is set before loadNativeAdInto requests an ad for it.
         admobAdDialog = new Dialog(HomePage.this);
        admobAdDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        admobAdDialog.setContentView(R.layout.admob_ad_dialog);

        loadNativeAdInto(admobAdDialog);

        View layout = LayoutInflater.from(this).inflate(R.layout.toast_custom_layout2, null);


       // Uses the app theme and the inflated toast_custom_layout2 view, whose yes and no buttons
       // get the more-apps and dismiss listeners.
       exitDialog = new Dialog(HomePage.this, R.style.AppTheme);
        exitDialog.setContentView(layout);
        Button noButton = (Button) exitDialog.findViewById(R.id.no);
        Button yesButton = (Button) exitDialog.findViewById(R.id.yes);

        yesButton.setOnClickListener(new HomePageMoreAppsClickListener(this));

        noButton.setOnClickListener(new HomePageDismissClickListener(this));

        // A second, independent native request for the exit dialog with its own
        // HomePageDialogNativeAdListener.
        loadNativeAdInto(exitDialog);


        // Settings.canDrawOverlays exists only from API 23, hence the version check; without the
        // permission, the system overlay settings page for this package is opened with request
        // code 1234.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {

                startActivityForResult (new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName())), 1234);

            }
        }






        // init Fb Ads
        mFBInterstitialAd = new InterstitialAd(HomePage.this, getResources().getString(R.string.facebook_interstitial));
        // Set listeners for the Interstitial Ad
        mFBInterstitialAd.setAdListener(new HomePageInterstitialListener2(this));
        // Load ads into Interstitial Ads
        mFBInterstitialAd.loadAd();

        // Appnext.init runs before the Interstitial is constructed; setBackButtonCanClose(true)
        // lets the back key close the shown ad.
        Appnext.init(this);
        mInterstitialAd = new Interstitial(this, getResources().getString(R.string.appnxt_interstitial));
        mInterstitialAd.loadAd();
        mInterstitialAd.setBackButtonCanClose(true);
        mInterstitialAd.setOnAdLoadedCallback(new HomePageAppnextLoadListener(this));
        mInterstitialAd.setOnAdOpenedCallback(new HomePageAdOpenedListener(this));
        mInterstitialAd.setOnAdClickedCallback(new HomePageAdClickListener(this));
        mInterstitialAd.setOnAdClosedCallback(new HomePageAdClosedListener(this));
        mInterstitialAd.setOnAdErrorCallback(new HomePageAdErrorListener(this));
        app1Image = (ImageView) findViewById(R.id.app1_id);
        app2Image = (ImageView) findViewById(R.id.app2_id);
        app3Image = (ImageView) findViewById(R.id.app3_id);
        giftAd = (ImageView) findViewById(R.id.gift_ad);
        bannerAd = (ImageView) findViewById(R.id.banner_ad);

        ImageView giftText = (ImageView) findViewById(R.id.gift_text);
        // When offline, the app-list fetch and loadNativeAd are both skipped, so the three app
        // images keep their layout drawables.
        hasNetwork = isNetworkConnected();


        if (hasNetwork) {
            new AppListLoader(getApplicationContext()).execute();

            loadNativeAd();
        }


        // One zoomin Animation instance is shared by all three app images, so they run on the same
        // timing.
        Animation mAnimation = AnimationUtils.loadAnimation(this, R.anim.zoomin);
        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
        app1Image.setAnimation(mAnimation);
        app2Image.setAnimation(mAnimation);
        app3Image.setAnimation(mAnimation);

        app1Image.setOnClickListener(new HomePageApp1ClickListener(this));

        app2Image.setOnClickListener(new HomePageApp2ClickListener(this));

        app3Image.setOnClickListener(new HomePageApp3ClickListener(this));
        new Handler();
        // Intro dialog: the title is colored white across its full length, and the window is sized
        // to MATCH_PARENT in both directions through setLayout after the content is set.
        introDialog = new Dialog(this);
        String title = getResources().getString(R.string.title);
        SpannableString ss1=new SpannableString(title);
        ss1.setSpan(new ForegroundColorSpan(Color.WHITE), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        introDialog.setTitle(ss1);
        introDialog.getWindow().setBackgroundDrawableResource(R.drawable.recentdialogbox);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(introDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        introDialog.setContentView(R.layout.dialog);
        introDialog.getWindow().setLayout(lp.width, lp.height);
        Button ok = (Button) introDialog.findViewById(R.id.ok);
        ok.setOnClickListener(new DismissHomeDialogListener(this));
        // Touching outside does not dismiss it, leaving the ok button with
        // DismissHomeDialogListener to close it.
        introDialog.setCanceledOnTouchOutside(false);

//The next step is to associate a SharedPreferences to save the state of the value using "putBoolean" and "commit":
 SharedPreferences mPrefs = getPreferences(MODE_PRIVATE);
        // "bef" defaults to false. On first launch false is read, true is written with a
        // synchronous commit, and the dialog is shown. On every later launch true is read and
        // nothing is shown. introShown keeps the value read before the write, so the show check
        // below still sees first-launch state.
        boolean introShown = mPrefs.getBoolean("bef", false);
        if (!introShown) {
            SharedPreferences.Editor editor = mPrefs.edit();
            editor.putBoolean("bef", true);
            editor.commit();
        }

        if (!introShown)
        introDialog.show();

        // The listener is set before loadInterstitialA so the first load result reaches
        // HomePageAdCallback2.
        mAdmobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        mAdmobInterstitial.setAdUnitId(getResources().getString(R.string.admob_interstitial));

        // Set an AdListener for the interstitial ad.
        mAdmobInterstitial.setAdListener(new HomePageAdCallback2(this));



        loadInterstitialA();


        // A second interstitial on the same unit string, reporting to HomePageAdCallback instead.
        mAdmobInterstitial2 = new com.google.android.gms.ads.InterstitialAd(this);
        mAdmobInterstitial2.setAdUnitId(getResources().getString(R.string.admob_interstitial));
        // Set an AdListener for the interstitial ad.
        mAdmobInterstitial2.setAdListener(new HomePageAdCallback(this));
        loadInterstitialB();

        bannerAd.setOnClickListener(new HomePageDialogClickListener(this));
        giftAd.setOnClickListener(new HomePageHideClickListener(this));

        fadeAnimation = new AlphaAnimation(1.0f, 0.2f);


            // The view with id imageView2 is cast to Button, so activity_home must declare it as a
            // Button or the cast throws.
            optionButton = (Button) findViewById(R.id.imageView2);
            firstOptionImage = (ImageView) findViewById(R.id.imageView1);

            thirdOptionImage = (ImageView) findViewById(R.id.imageView3);

            toolsImage = (ImageView) findViewById(R.id.m);



            optionButton.setOnClickListener(new LocationPermissionClickListener(this));
            firstOptionImage.setOnClickListener(new RateAppClickListener(this));
            thirdOptionImage.setOnClickListener(new ShareAppClickListener(this));

            toolsImage.setOnClickListener(new HomePageMImageClickListener(this));








    }

    /**
     * Binds a loaded native ad into adView exactly as populateNativeAdViewAlt does, except that
     * the video lifecycle callbacks go to HomePageInterstitialListener.
     */
    @SuppressLint("WrongConstant")
    public void populateNativeAdView(UnifiedNativeAd nativeAd,
                                     UnifiedNativeAdView adView) {

        VideoController vc = nativeAd.getVideoController();
        vc.setVideoLifecycleCallbacks(new HomePageInterstitialListener(this));

        MediaView mediaView = (MediaView)adView.findViewById(R.id.ad_media);
        ImageView mainImageView = (ImageView)adView.findViewById(R.id.ad_image);


        // Video content selects the MediaView; otherwise the first image is drawn in the image
        // view and the MediaView is hidden.
        if (vc.hasVideoContent()) {

            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);






           // This branch takes the first image, so the ad must carry at least one image whenever
           // vc.hasVideoContent() is false.
           mainImageView.setImageDrawable(

                    nativeAd.getImages().get(0).getDrawable()
           );

        }


        // Each asset view is registered with adView before its content is set, so the ad view
        // knows which child shows which asset.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView)adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView)adView.getBodyView()).setText(nativeAd.getBody());

        ((TextView)adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // A missing asset hides its view, and a present one sets the content and makes the view
        // visible again, so a reused adView does not keep a stale state from an earlier ad.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView)adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView)adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView)adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar)adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView)adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }


        // setNativeAd comes last, after every asset view is registered and filled.
        adView.setNativeAd(nativeAd);

    }

    // For AdmobAd Dialog


    public void loadNativeAdInto(final Dialog dialog){

        // Same request sequence as loadNativeAd, but the loaded ad goes to
        // HomePageDialogNativeAdListener built with this activity and the target dialog, and load
        // events go to HomePageAdLoadListener. MobileAds.initialize runs on every call, so
        // onCreate runs it at least twice.
        MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.admob_app_id));

        String adUnitId = getResources().getString(R.string.admob_native);
        Preconditions.checkNotNull(HomePage.this, "context cannot be null");
        AdLoaderBuilderDelegate builder = AppUtils.buildAd(AdClient.getLoaderBuilderFactory(),HomePage.this,adUnitId);
        // A new listener per call ties each loaded ad to the dialog passed in, so the admob and
        // exit dialogs each get their own ad.
        HomePageDialogNativeAdListener nativeAdListener = new HomePageDialogNativeAdListener(this,dialog);
        try {
            builder.addUnifiedNativeAdListener(new UnifiedNativeAdListenerWrapper(nativeAdListener));
        } catch (RemoteException e) {
            AdLog.w("Failed to add google native ad listener", e);
        }
        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
        optionsBuilder.setVideoOptions(new VideoOptions.Builder().build());
        NativeAdOptions adOptions = optionsBuilder.build();
        try {
            builder.setNativeAdOptions(new NativeAdOptionsParcel(adOptions));
        } catch (RemoteException e) {
            AdLog.w("Failed to specify native ad options", e);
        }

        HomePageAdLoadListener adListener = new HomePageAdLoadListener(this);
        try {
            builder.setAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            AdLog.w("Failed to set AdListener.", e);
        }



        // On a failed build adLoader is null and no request is sent for this dialog.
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

    /**
     * Non-static so it can write appList and appsJson and reach app1Image to app3Image; the lint
     * warning for that is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    private class AppListLoader extends AsyncTask<Void, Void, Void> {


        /**
         * The context argument is not stored.
         */
        public AppListLoader(Context context) {
        }


        @Override
        public void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        public Void doInBackground(Void... arg0) {
            // Runs off the UI thread. appList is replaced by an empty list before the fetch, so a
            // failed fetch or parse leaves it empty or partly filled rather than holding the
            // previous result. Exceptions other than JSONException are swallowed by the outer
            // catch.
            try {

                appList = new ArrayList<>();

                // If fetchJson returns null, getJSONArray throws NullPointerException, which the
                // outer catch ignores, leaving appList empty.
                appsJson = AppUtils.fetchJson("https://catalog.example/listing.json");
                try {
                    // Getting array of apps

                    appsArray = appsJson.getJSONArray("Apps");

                    Log.d("String", appsArray.toString());
                    // looping through the first three apps
                    for (int i = 0; i < 3; i++) {
                        HashMap<String, String> appMap = new HashMap<>();
                        appsJson = appsArray.getJSONObject(i);
                        appMap.put("appname", appsJson.getString("appname"));
                        appMap.put(appPackageKey, appsJson.getString(appPackageKey));
                        appMap.put(appImageKey, appsJson.getString(appImageKey));
                        // When an entry's package equals this app's package, ignoring case, its
                        // package and image are taken from index 3 while its appname is kept.
                        // Example: if entry 1 matches, appList[1] gets entry 1's name with entry
                        // 3's package and image. This case needs at least four entries, or a
                        // JSONException ends the loop.
                        if (appsJson.getString(appPackageKey).toString().equalsIgnoreCase(getPackageName().toString())) {

                            appMap.put(appPackageKey, appsArray.getJSONObject(3).getString(appPackageKey));
                            appMap.put(appImageKey, appsArray.getJSONObject(3).getString(appImageKey));

                            Log.d("Woked", "Worked");
                        }
                        // The map is added whether or not it was replaced, so a full run gives
                        // exactly three maps.
                        appList.add(appMap);


                    }
                } catch (JSONException e) {
                    Log.e("Error", e.getMessage());


                    e.printStackTrace();

                }
            } catch (Exception e) {
            }

            return null;
        }

        /**
         * Runs on the UI thread and checks connectivity again before loading. Picasso loads each
         * image URL asynchronously without a callback. With fewer than three maps, get(index)
         * throws inside the inner try. Example: with two maps, app1Image and app2Image load,
         * get(2) throws, and app3Image keeps its layout drawable.
         */
        @Override
        public void onPostExecute(Void result) {
            try {
                if (isNetworkConnected()) {

                    try {
                        Log.d("String Path", appList.get(0).toString());

                        Picasso.with(HomePage.this).load(appList.get(0).get(appImageKey).toString()).into(app1Image, null);
                        Picasso.with(HomePage.this).load(appList.get(1).get(appImageKey).toString()).into(app2Image, null);
                        Picasso.with(HomePage.this).load(appList.get(2).get(appImageKey).toString()).into(app3Image, null);
                    } catch (Exception e) {
                    }


                }
                Log.d("App State ", "Chaning");


            } catch (Exception e) {
            }
        }
    }
    /**
     * Scans every NetworkInfo and returns true at the first one in state CONNECTED. It returns
     * false when the service is null, the array is null, or no network is connected.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm =
                (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo[] info = cm.getAllNetworkInfo();
            if (info != null) {
                for (NetworkInfo ni : info) {
                    if (ni.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * super is not called, so back never closes the activity directly; it only shows exitDialog,
     * whose buttons decide what happens next.
     */
    @Override
    public void onBackPressed() {

        exitDialog.show();

    }

    /**
     * The Facebook interstitial is destroyed before super.onDestroy, and only if onCreate got far
     * enough to create it.
     */
    @Override
    public void onDestroy() {
        // Destroy the Facebook interstitial.
        if (mFBInterstitialAd != null) {
            mFBInterstitialAd.destroy();
        }

        super.onDestroy();
    }
}
