/*
 * Shows a report screen. If a network connection is found at creation, it inflates an Appnext
 * native ad into its container and requests an ad. The mail button is wired in every case.
 * loadAdMobAds sets up an AdMob loader with a unified native listener, default video options and
 * an ad listener, then requests an ad; populateUnifiedAd binds a loaded unified ad's assets into a
 * UnifiedNativeAdView. The ad listeners are built with this activity, and its view fields are
 * public, so those listeners can reach them. Back always returns to TilesActivityCopy.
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
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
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

import app.listeners.ReportMailClickListener;
import app.listeners.ReportFragmentUnifiedAdCallback;
import app.listeners.ReportFragmentInterstitialAdapter;
import app.listeners.ReportFragmentNativeAdListener;
import app.listeners.ReportFragmentBannerAdapter;
import app.listeners.InterstitialAdManager;
import app.util.AppUtils;

import java.util.ArrayList;

/**
 * An Activity rather than a fragment. It also acts as a Facebook InterstitialAdListener, and every
 * callback it implements for that interface has an empty body.
 */
public class ReportFragment extends Activity implements InterstitialAdListener {
    public Button mailButton;
  /**
   * Set once in onCreate from isNetworkConnected and never refreshed, so a connection gained later
   * does not load the Appnext ad until onCreate runs again.
   */
  public boolean hasConnection = false;

    // Native ad
  public NativeAd nativeAd;
  /**
   * This and the following view fields, up to clickableViews, are assigned only when hasConnection
   * is true; offline they all stay null.
   */
  public NativeAdView nativeAdView;
  public FrameLayout adContainer;
  public ImageView iconView;
  public TextView titleView, descriptionView,ratingView;
  public MediaView mediaView;
  public Button installButton;
  /**
   * Filled on the connected path with the install button first and the media view second.
   */
  public ArrayList<View> clickableViews;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.fragment_report);

    // Runs before the connection check, so the interstitial manager is initialized with this
    // activity even offline.
    InterstitialAdManager.getInstance().initialize(this);
    hasConnection =  isNetworkConnected();

    if (hasConnection) {
      //native ad
      //Appnext
      adContainer = findViewById(R.id.app_next_native);
      LayoutInflater inflater = getLayoutInflater();
      // Inflated with no parent, so the root's layout attributes from the XML are not applied;
      // addView below gives it the container's default layout parameters.
      NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.app_next_native_ad, null);
      // Clearing first leaves exactly one ad view in the container, even if it already held
      // children.
      adContainer.removeAllViews();
      adContainer.addView(adView);
      Appnext.init(this);
      // These lookups search the whole window, so any view that belongs to the inflated ad layout
      // is found only because that layout was attached just above.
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

      // The Appnext placement id comes from a string resource, and the listener set next is
      // constructed with this activity before the load starts.
      nativeAd = new NativeAd(this, getResources().getString(R.string.appnxt_native));
      nativeAd.setPrivacyPolicyColor(0);
      nativeAd.setAdListener(new ReportFragmentNativeAdListener(this));
      // The request limits caching to static assets, accepts every creative type and asks for
      // short, low-quality video.
      nativeAd.loadAd(new NativeAdRequest()
                          .setCachingPolicy(NativeAdRequest.CachingPolicy.STATIC_ONLY)
                          .setCreativeType(NativeAdRequest.CreativeType.ALL)
                          .setVideoLength(NativeAdRequest.VideoLength.SHORT)
                          .setVideoQuality(NativeAdRequest.VideoQuality.LOW));

      //end appnext
    }

    // Outside the connection check, so the mail button gets its listener on every launch, online
    // or offline.
    mailButton = (Button) findViewById(R.id.mail);
    mailButton.setOnClickListener(new ReportMailClickListener(this));
  }

  // Registers the native ad callbacks, builds the AdMob loader and requests an ad
  public void loadAdMobAds() {

    // AdMob is initialized with the app id resource each time this runs, before the loader builder
    // for the native unit is created.
    MobileAds.initialize(this, getResources().getString(R.string.admob_app_id));
    String unitId = getResources().getString(R.string.admob_native);
    Preconditions.checkNotNull(this, "context cannot be null");
    AdLoaderBuilderDelegate builder = AppUtils.buildAd(AdClient.getLoaderBuilderFactory(), this, unitId);
    ReportFragmentUnifiedAdCallback unifiedAdCallback = new ReportFragmentUnifiedAdCallback(this);
    // Each builder step has its own try block, so a RemoteException only logs a warning and the
    // remaining steps still run.
    try {
      builder.addUnifiedNativeAdListener(new UnifiedNativeAdListenerWrapper(unifiedAdCallback));
    } catch (RemoteException e) {
      AdLog.w("Failed to add google native ad listener", e);
    }

    // The options carry a VideoOptions built with no settings changed, so the defaults apply.
    NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
    optionsBuilder.setVideoOptions(new VideoOptions.Builder().build());
    NativeAdOptions options = optionsBuilder.build();
    try {
      builder.setNativeAdOptions(new NativeAdOptionsParcel(options));
    } catch (RemoteException e) {
      AdLog.w("Failed to specify native ad options", e);
    }

    ReportFragmentInterstitialAdapter adListener = new ReportFragmentInterstitialAdapter(this);
    try {
      builder.setAdListener(new AdListenerWrapper(adListener));
    } catch (RemoteException e) {
      AdLog.w("Failed to set AdListener.", e);
    }
    // A null loader marks a failed build. The request below is then skipped, so the method returns
    // with only the error logged and no ad requested.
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
    // Back does not simply pop this screen: it starts TilesActivityCopy explicitly and then
    // finishes this activity so it is not left beneath.
    Intent returnIntent = new Intent(getApplicationContext(), TilesActivityCopy.class);
    startActivity(returnIntent);
    this.finish();
  }

  //admob native advertisement
  @SuppressLint("WrongConstant")
  public void populateUnifiedAd(UnifiedNativeAd unifiedNativeAd, UnifiedNativeAdView adView) {
    // Video lifecycle callbacks are attached before the branch. A video ad gets the media view and
    // the image is hidden; any other ad gets the image view, and the media view is hidden.
    VideoController vc = unifiedNativeAd.getVideoController();
    vc.setVideoLifecycleCallbacks(new ReportFragmentBannerAdapter(this));

    // Apps can check the VideoController's hasVideoContent property to determine if the
    // NativeAd has a video asset.
    if (vc.hasVideoContent()) {
        adView.setMediaView((com.google.android.gms.ads.formats.MediaView)adView.findViewById(R.id.ad_media));
      ImageView adImage=(ImageView)adView.findViewById(R.id.ad_image);
      adImage.setVisibility(View.GONE);

    } else {
      adView.setImageView(adView.findViewById(R.id.ad_image));
      adView.findViewById(R.id.ad_media).setVisibility(View.GONE);
      // The image path reads entry 0 of getImages(), so it needs at least one image there.
      ((ImageView)(adView.findViewById(R.id.ad_image))).setImageDrawable(unifiedNativeAd.getImages().get(0).getDrawable());
    }

    // Every asset view is registered before any is filled, because the steps below fetch them back
    // through the getters and cast them.
    adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
    adView.setBodyView(adView.findViewById(R.id.ad_body));
    adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
    adView.setIconView(adView.findViewById(R.id.ad_app_icon));
    adView.setPriceView(adView.findViewById(R.id.ad_price));
    adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
    adView.setStoreView(adView.findViewById(R.id.ad_store));
    adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

    // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
    // check before trying to display them.
    ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
    ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
    ((TextView) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());

    // A missing icon uses GONE, which frees its space. The missing price, store, rating and
    // advertiser below use INVISIBLE instead, which keeps their space in the layout.
    if (unifiedNativeAd.getIcon() == null) {
      adView.getIconView().setVisibility(View.GONE);
    } else {
      ((ImageView) adView.getIconView()).setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
      adView.getIconView().setVisibility(View.VISIBLE);
    }

    if (unifiedNativeAd.getPrice() == null) {
      adView.getPriceView().setVisibility(View.INVISIBLE);
    } else {
      adView.getPriceView().setVisibility(View.VISIBLE);
      ((TextView) adView.getPriceView()).setText(unifiedNativeAd.getPrice());
    }

    if (unifiedNativeAd.getStore() == null) {
      adView.getStoreView().setVisibility(View.INVISIBLE);
    } else {
      adView.getStoreView().setVisibility(View.VISIBLE);
      ((TextView) adView.getStoreView()).setText(unifiedNativeAd.getStore());
    }

    // The rating arrives as a Double. For example, 4.5 is narrowed to 4.5f by floatValue before
    // the bar is made visible.
    if (unifiedNativeAd.getStarRating() == null) {
      adView.getStarRatingView().setVisibility(View.INVISIBLE);
    } else {
      ((RatingBar) adView.getStarRatingView())
          .setRating(unifiedNativeAd.getStarRating().floatValue());
      adView.getStarRatingView().setVisibility(View.VISIBLE);
    }

    if (unifiedNativeAd.getAdvertiser() == null) {
      adView.getAdvertiserView().setVisibility(View.INVISIBLE);
    } else {
      ((TextView) adView.getAdvertiserView()).setText(unifiedNativeAd.getAdvertiser());
      adView.getAdvertiserView().setVisibility(View.VISIBLE);
    }

    // Called last, after every asset view is registered and filled, so the ad is bound to a fully
    // populated view.
    adView.setNativeAd(unifiedNativeAd);
  }

  /**
   * Facebook interstitial callbacks required by the interface. This one and the five below have
   * empty bodies, so none of these events changes anything here.
   */
  @Override
  public void onError(Ad ad, AdError adError) {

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
  public void onInterstitialDisplayed(Ad ad) {

  }

  @Override
  public void onInterstitialDismissed(Ad ad) {

  }

  /**
   * Returns true at the first network whose state is CONNECTED. For example, with Wi-Fi
   * disconnected first and mobile connected second, the loop passes the first entry and returns on
   * the second. A null manager, a null array or no connected entry all lead to false.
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
