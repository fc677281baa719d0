/*
 * Shows call settings as two checkboxes, one for incoming and one for outgoing calls. Their state
 * is read from the private preferences file call_setings, and both default to checked. Their
 * change listeners are built with this activity, whose preferences and editor are public fields.
 * If a network connection is found at creation, it also inflates and loads an Appnext native ad.
 * loadAdMobAds sets up an AdMob loader with an app install ad listener and an ad listener, then
 * requests an ad; populateAppInstallAd binds a loaded app install ad into its view. Of the
 * Facebook interstitial callbacks, only onAdLoaded does anything, and Back returns to
 * TilesActivityCopy.
 */
package com.rensario.trueidcalller;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import com.appnext.base.Appnext;
import com.appnext.nativeads.MediaView;
import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdRequest;
import com.appnext.nativeads.NativeAdView;
import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.AdClient;
import com.google.android.gms.internal.ads.AdListenerWrapper;
import com.google.android.gms.internal.ads.AdLoaderBuilderDelegate;
import com.google.android.gms.internal.ads.AdLog;
import com.google.android.gms.internal.ads.AppInstallAdListenerWrapper;

import app.listeners.SettingsInCallCheckListener;
import app.listeners.SettingsOutCallCheckListener;
import app.listeners.SettingsAppInstallAdCallback;
import app.listeners.SettingsInterstitialAdapter;
import app.listeners.SettingsNativeAdListener;
import app.listeners.SettingsBannerAdapter;
import app.listeners.InterstitialAdManager;
import app.util.AppUtils;

import java.util.ArrayList;

/**
 * Besides the settings screen, it acts as a Facebook InterstitialAdListener. onAdLoaded shows the
 * interstitialAd field, and the other callbacks are empty.
 */
public class SettingsActivity extends Activity implements InterstitialAdListener {
    public CheckBox inCheckBox,outCheckBox;

    /**
     * Both preference fields are set in onCreate before the checkbox listeners are created with
     * this activity.
     */
    public SharedPreferences preferences;
    public SharedPreferences.Editor prefsEditor;

    //native ad
    public boolean hasConnection = false;
    public InterstitialAd interstitialAd;
    public com.appnext.nativeads.NativeAd nativeAd;
    /**
     * Like the other ad view fields, this one is assigned only on the connected path and stays
     * null offline.
     */
    public com.appnext.nativeads.NativeAdView nativeAdView;
    public FrameLayout adContainer;
    public ImageView iconView;
    public TextView titleView, descriptionView, ratingView;
    public com.appnext.nativeads.MediaView mediaView;
    public Button installButton;
    public ArrayList<View> clickableViews;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_settings);


    // Runs before the connection check, so the interstitial manager is initialized with this
    // activity even offline.
    InterstitialAdManager.getInstance().initialize(this);
    hasConnection =  isNetworkConnected();

    if (hasConnection) {

      adContainer = findViewById(R.id.app_next_native);
      LayoutInflater inflater = getLayoutInflater();
      // Inflated with no parent, so the root's XML layout attributes are ignored; addView below
      // gives it the container's default layout parameters.
      NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.app_next_native_ad, null);
      // Clearing first leaves exactly one ad view in the container.
      adContainer.removeAllViews();
      adContainer.addView(adView);
      Appnext.init(this);
      // These window-wide lookups can find views of the inflated ad layout only because that
      // layout was attached above.
      nativeAdView = findViewById(R.id.na_view);
      iconView = findViewById(R.id.na_icon);
      titleView = findViewById(R.id.na_title);
      mediaView = findViewById(R.id.na_media);
      ProgressBar pb = findViewById(R.id.progressBar);
      installButton = (Button) findViewById(R.id.install);
      ratingView = (TextView) findViewById(R.id.rating);
      descriptionView = (TextView) findViewById(R.id.description);
      clickableViews = new ArrayList<>();
      clickableViews.add(installButton);
      clickableViews.add(mediaView);

      nativeAd = new NativeAd(this, getResources().getString(R.string.appnxt_native));
      nativeAd.setPrivacyPolicyColor(0);
      // The Appnext listener is constructed with this activity before the load starts.
      nativeAd.setAdListener(new SettingsNativeAdListener(this));
      nativeAd.loadAd(new NativeAdRequest()
                          .setCachingPolicy(NativeAdRequest.CachingPolicy.STATIC_ONLY)
                          .setCreativeType(NativeAdRequest.CreativeType.ALL)
                          .setVideoLength(NativeAdRequest.VideoLength.SHORT)
                          .setVideoQuality(NativeAdRequest.VideoQuality.LOW));
    }

    // Shared preferences
    preferences = getSharedPreferences("call_setings", MODE_PRIVATE);
    // The editor is created once and kept in a field, so later writes go
    // through this same instance.
    prefsEditor = preferences.edit();

    inCheckBox = (CheckBox) findViewById(R.id.in_check);
    outCheckBox = (CheckBox) findViewById(R.id.out_check);

    // A missing key defaults to true, so on a fresh install both call options start checked.
    boolean inCallValue = preferences.getBoolean("in_call_value", true);
    boolean outCallValue = preferences.getBoolean("out_call_value", true);
      inCheckBox.setChecked(inCallValue);
      outCheckBox.setChecked(outCallValue);

      // Listeners are attached after setChecked, so restoring the saved state does not fire them;
      // only later changes reach them.
      inCheckBox.setOnCheckedChangeListener(new SettingsInCallCheckListener(this));
      outCheckBox.setOnCheckedChangeListener(new SettingsOutCallCheckListener(this));
  }


  // Registers the app install ad callbacks, builds the AdMob loader and requests an ad
  public void loadAdMobAds() {
    // AdMob is initialized with the app id each time this runs, before the loader builder for the
    // native unit is made.
    MobileAds.initialize(this, getResources().getString(R.string.admob_app_id));

    String unitId = getResources().getString(R.string.admob_native);
    Preconditions.checkNotNull(this, "context cannot be null");
    AdLoaderBuilderDelegate builder = AppUtils.buildAd(AdClient.getLoaderBuilderFactory(), this, unitId);

    SettingsAppInstallAdCallback appInstallAdCallback = new SettingsAppInstallAdCallback(this);
    // Each builder step has its own try block, so a RemoteException logs a warning and setup
    // continues.
    try {
      builder.addAppInstallAdListener(new AppInstallAdListenerWrapper(appInstallAdCallback));
    } catch (RemoteException e) {
      AdLog.w("Failed to add app install ad listener", e);
    }

    SettingsInterstitialAdapter adListener = new SettingsInterstitialAdapter(this);
    try {
      builder.setAdListener(new AdListenerWrapper(adListener));
    } catch (RemoteException e) {
      AdLog.w("Failed to set AdListener.", e);
    }
    // A null loader marks a failed build. The request below is then skipped, and only the error is
    // logged.
    AdLoader adLoader;
    try {
      adLoader = new AdLoader(this, builder.build());
    } catch (RemoteException e) {
      AdLog.e("Failed to build AdLoader.", e);
      adLoader = null;
    }

    AdRequest.Builder requestBuilder = new AdRequest.Builder();
    if (adLoader != null) {
      adLoader.loadAd(requestBuilder.build());
    }
  }


  @Override
  public void onBackPressed() {
    // Back starts TilesActivityCopy explicitly and finishes this activity, instead of popping to
    // whatever screen came before.
    Intent returnIntent = new Intent(getApplicationContext(), TilesActivityCopy.class);
    startActivity(returnIntent);
    this.finish();
  }

  @SuppressLint("WrongConstant")
  public void populateAppInstallAd(NativeAppInstallAd nativeAppInstallAd, NativeAppInstallAdView adView) {
    // Video callbacks are set first. Then every asset view is registered, and the headline, body,
    // call to action and icon are filled before the media choice is made.
    VideoController vc = nativeAppInstallAd.getVideoController();
    vc.setVideoLifecycleCallbacks(new SettingsBannerAdapter(this));

    adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
    adView.setBodyView(adView.findViewById(R.id.appinstall_body));
    adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
    adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
    adView.setPriceView(adView.findViewById(R.id.appinstall_price));
    adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
    adView.setStoreView(adView.findViewById(R.id.appinstall_store));

    ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
    ((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
    ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
    ((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());

    // The media and image views are looked up once and used by both branches. Video content keeps
    // the media view and hides the image; otherwise the image view is registered and the media
    // view hidden.
    com.google.android.gms.ads.formats.MediaView adMediaView = (com.google.android.gms.ads.formats.MediaView) adView.findViewById(R.id.appinstall_media);
    ImageView adImage=adView.findViewById(R.id.appinstall_image);
    // Apps can check the VideoController's hasVideoContent property to determine if the
    // NativeAppInstallAd has a video asset.
    if (vc.hasVideoContent()) {
      adView.setMediaView(adMediaView);
      adImage.setVisibility(View.GONE);
    } else {
      adView.setImageView(adImage);
      adMediaView.setVisibility(View.GONE);
      // The image path reads entry 0 of getImages(), so at least one image is required.
      adImage.setImageDrawable(nativeAppInstallAd.getImages().get(0).getDrawable());
    }

    // These assets aren't guaranteed to be in every NativeAppInstallAd, so it's important to
    // check before trying to display them.
    if (nativeAppInstallAd.getPrice() == null) {
      // Missing price, store and rating use INVISIBLE, so each keeps its space in the layout while
      // hidden.
      adView.getPriceView().setVisibility(View.INVISIBLE);
    } else {
      adView.getPriceView().setVisibility(View.VISIBLE);
      ((TextView) adView.getPriceView()).setText(nativeAppInstallAd.getPrice());
    }

    if (nativeAppInstallAd.getStore() == null) {
      adView.getStoreView().setVisibility(View.INVISIBLE);
    } else {
      adView.getStoreView().setVisibility(View.VISIBLE);
      ((TextView) adView.getStoreView()).setText(nativeAppInstallAd.getStore());
    }

    // A null rating hides the bar. Otherwise a value such as 3.0 is narrowed to 3.0f for setRating
    // before the bar is made visible.
    if (nativeAppInstallAd.getStarRating() == null) {
      adView.getStarRatingView().setVisibility(View.INVISIBLE);
    } else {
      ((RatingBar) adView.getStarRatingView())
          .setRating(nativeAppInstallAd.getStarRating().floatValue());
      adView.getStarRatingView().setVisibility(View.VISIBLE);
    }

    // Called last, so the ad is bound only after all asset views are registered and filled.
    adView.setNativeAd(nativeAppInstallAd);
  }

  @Override
  public void onAdLoaded(Ad ad) {
      // Calls show on the interstitialAd field whenever the Facebook SDK reports a load, whatever
      // Ad object is passed in.
      interstitialAd.show();
  }

  /**
   * This callback and the four below have empty bodies, so clicks, impressions, display, dismissal
   * and errors change nothing here.
   */
  @Override
  public void onAdClicked(Ad ad) {

  }

  @Override
  public void onLoggingImpression(Ad ad) {

  }

  @Override
  public void onInterstitialDisplayed(Ad ad) {

  }

  @Override
  public void onInterstitialDismissed(Ad ad) {

  }

  @Override
  public void onError(Ad ad, com.facebook.ads.AdError adError) {

  }

  /**
   * Returns true at the first network whose state is CONNECTED. For example, with a disconnected
   * entry followed by a connected one, it returns on the second. A null manager, a null array or
   * no connected entry all lead to false.
   */
  public boolean isNetworkConnected() {
    ConnectivityManager cm =
        (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

    if (cm != null) {
      NetworkInfo[] allNetworkInfo = cm.getAllNetworkInfo();
      if (allNetworkInfo != null) {
        for (NetworkInfo ni : allNetworkInfo) {
          if (ni.getState() == NetworkInfo.State.CONNECTED) {
            return true;
          }
        }
      }
    }

    return false;
  }
}
