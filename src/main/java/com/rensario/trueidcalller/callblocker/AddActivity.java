/*
 * Screen for editing one number. onCreate prefills the text field from the "value" extra of the
 * starting intent, and returnResult sends the current text back under the same "value" key with
 * RESULT_OK, then closes the screen. Back always goes through returnResult, while the Done button
 * and the field's editor action get listeners that receive this activity. loadAdmobNativeAd builds
 * an AdMob loader whose listeners receive this activity, and populateNativeAdView binds a loaded
 * ad to a UnifiedNativeAdView. When appNextEnabled is true at creation, onCreate also swaps an
 * Appnext native ad layout into its container and starts a load.
 */
package com.rensario.trueidcalller.callblocker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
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
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import app.util.AppUtils;
import app.listeners.InterstitialAdManager;
import app.listeners.blocker.AppnextAdListener;
import app.listeners.blocker.DoneClickListener;
import app.listeners.blocker.EditorActionListener;
import app.listeners.blocker.NativeAdListener;
import app.listeners.blocker.NativeAdLoadedListener;
import app.listeners.blocker.VideoLifecycleCallback;

import java.util.ArrayList;

public class AddActivity extends Activity {
    /**
     * Holds the number being edited; returnResult reads its current text, so onCreate must assign
     * it before any result can be returned.
     */
    public EditText inputField;
    /**
     * This Appnext ad and the view fields below are only assigned in onCreate when appNextEnabled
     * is true; otherwise they stay null.
     */
    public NativeAd nativeAd;
    /**
     * Filled with the install button and then the media view when the Appnext ad is set up.
     */
    public ArrayList<View> clickableViews;

    /**
     * Read once in onCreate, so changing it afterwards neither sets up nor removes the Appnext ad.
     */
    public boolean appNextEnabled = false;

    public FrameLayout adContainer;
    public TextView titleView;
    public TextView descriptionView;
    public TextView ratingView;
    public Button installButton;
    public MediaView mediaView;
    public ImageView iconView;
    public NativeAdView nativeAdView;

    // Builds an AdMob native ad loader and requests one ad.
    public void loadAdmobNativeAd(){
        // Each registration step catches RemoteException on its own and only logs it, so a failure
        // in one step still lets the later steps run. Listeners and options are all attached to builder
        // before builder.build() builds the loader.
        MobileAds.initialize(getApplicationContext(),getResources().getString(R.string.admob_app_id));
        String adUnitId = getResources().getString(R.string.admob_native);
        Preconditions.checkNotNull(this, "context cannot be null");
        // Every later step configures this one builder, and it is built only once, at the end.
        AdLoaderBuilderDelegate builder = AppUtils.buildAd(AdClient.getLoaderBuilderFactory(),this, adUnitId);
        // The loaded-ad listener gets this activity, which exposes populateNativeAdView as a
        // public method.
        NativeAdLoadedListener nativeAdLoadedListener = new NativeAdLoadedListener(this);
        try {
            builder.addUnifiedNativeAdListener(new UnifiedNativeAdListenerWrapper(nativeAdLoadedListener));
        } catch (RemoteException e) {
            AdLog.w("Failed to add google native ad listener", e);
        }

        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
        // The video options builder is given no settings, so the library's default video behaviour
        // applies.
        optionsBuilder.setVideoOptions(new VideoOptions.Builder().build());
        NativeAdOptions adOptions = optionsBuilder.build();


        try {
            builder.setNativeAdOptions(new NativeAdOptionsParcel(adOptions));
        } catch (RemoteException e) {
            AdLog.w("Failed to specify native ad options", e);
        }
        NativeAdListener nativeAdListener = new NativeAdListener(this);
        try {
            builder.setAdListener(new AdListenerWrapper(nativeAdListener));
        } catch (RemoteException e) {
            AdLog.w("Failed to set AdListener.", e);
        }
        // adLoader stays null when build() throws; no ad is then requested and nothing retries.
        AdLoader adLoader = null;
        try {
            adLoader = new AdLoader(this, builder.build());
        } catch (RemoteException e) {
            AdLog.e("Failed to build AdLoader.", e);
        }
        if (adLoader != null) {
            // A plain request with no targeting; its outcome arrives only through the listeners
            // registered above.
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Binds a loaded AdMob native ad to the given view. It picks video or image, registers each
     * R.id.ad_* child under its asset role, copies the text, and shows or hides the optional
     * assets before the ad is handed over. The layout passed in must contain every view looked up
     * here, since each one is cast and used without a null check.
     */
    @SuppressLint("WrongConstant")
    public void populateNativeAdView(UnifiedNativeAd googleAd, UnifiedNativeAdView unifiedNativeAdView) {
        VideoController videoController = googleAd.getVideoController();
        // The callback holds this activity and is attached before the video check below.
        videoController.setVideoLifecycleCallbacks(new VideoLifecycleCallback(this));


        // Fully qualified to tell the AdMob media view apart from the Appnext MediaView type used
        // by this class's fields.
        com.google.android.gms.ads.formats.MediaView mediaView = (com.google.android.gms.ads.formats.MediaView) unifiedNativeAdView.findViewById(R.id.ad_media);
        ImageView mainImageView = (ImageView) unifiedNativeAdView.findViewById(R.id.ad_image);

        // Show the video when the ad has one, else its first image.
        if (videoController.hasVideoContent()) {
            unifiedNativeAdView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            unifiedNativeAdView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);

            // Without video, the first entry of getImages() is shown, so an ad of that kind must
            // carry at least one image.
            mainImageView.setImageDrawable(googleAd.getImages().get(0).getDrawable());
        }

        // Set other ad assets.
        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));
        // Registering each child under its role is what the getters below return, so the text is
        // set on exactly these views.
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body));
        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_app_icon));
        unifiedNativeAdView.setPriceView(unifiedNativeAdView.findViewById(R.id.ad_price));
        unifiedNativeAdView.setStarRatingView(unifiedNativeAdView.findViewById(R.id.ad_stars));
        unifiedNativeAdView.setStoreView(unifiedNativeAdView.findViewById(R.id.ad_store));
        unifiedNativeAdView.setAdvertiserView(unifiedNativeAdView.findViewById(R.id.ad_advertiser));

        ((TextView) unifiedNativeAdView.getHeadlineView()).setText(googleAd.getHeadline());
        ((TextView) unifiedNativeAdView.getBodyView()).setText(googleAd.getBody());
        ((TextView) unifiedNativeAdView.getCallToActionView()).setText(googleAd.getCallToAction());

        // Hide the optional assets that the ad does not have.
        if (googleAd.getIcon() == null) {
            // A missing icon is removed from the layout with GONE, while the missing price, store,
            // rating and advertiser below use INVISIBLE and keep their space.
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(
                    googleAd.getIcon().getDrawable());
            unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }

        if (googleAd.getPrice() == null) {
            unifiedNativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getPriceView()).setText(googleAd.getPrice());
        }

        if (googleAd.getStore() == null) {
            unifiedNativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getStoreView()).setText(googleAd.getStore());
        }

        if (googleAd.getStarRating() == null) {
            unifiedNativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) unifiedNativeAdView.getStarRatingView())
                    .setRating(googleAd.getStarRating().floatValue());
            unifiedNativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (googleAd.getAdvertiser() == null) {
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) unifiedNativeAdView.getAdvertiserView()).setText(googleAd.getAdvertiser());
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Done last, after every asset view has been registered and filled.
        unifiedNativeAdView.setNativeAd(googleAd);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, because a window feature cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_add);

        // The Appnext layout is inflated without a parent and becomes the container's only child
        // after the container is cleared.
        if(appNextEnabled){
            adContainer = findViewById(R.id.app_next_native);
            NativeAdView nativeAdLayout = (NativeAdView)getLayoutInflater().inflate(R.layout.app_next_native_ad,null);
            adContainer.removeAllViews();
            adContainer.addView(nativeAdLayout);

            Appnext.init(this);
            // These lookups search the whole activity, so they find the views of the layout just
            // added to the container.
            nativeAdView = (NativeAdView) findViewById(R.id.na_view);
            iconView = (ImageView) findViewById(R.id.na_icon);
            titleView = (TextView) findViewById(R.id.na_title);
            mediaView = (MediaView) findViewById(R.id.na_media);
            ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressBar);
            installButton = (Button) findViewById(R.id.install);
            ratingView = (TextView) findViewById(R.id.rating);
            descriptionView = (TextView) findViewById(R.id.description);

            clickableViews = new ArrayList<View>();
            clickableViews.add(installButton);
            clickableViews.add(mediaView);

            // The ad id comes from resources. The request below asks for all creative types, short
            // and low-quality video, and a static-only caching policy.
            nativeAd = new NativeAd(this, getResources().getString(R.string.appnxt_native));
            nativeAd.setPrivacyPolicyColor(0);

            // Set an AdListener
            nativeAd.setAdListener(new AppnextAdListener(this));

            // Load an ad
            nativeAd.loadAd(new NativeAdRequest()
                    .setCachingPolicy(NativeAdRequest.CachingPolicy.STATIC_ONLY)
                    .setCreativeType(NativeAdRequest.CreativeType.ALL)
                    .setVideoLength(NativeAdRequest.VideoLength.SHORT)
                    .setVideoQuality(NativeAdRequest.VideoQuality.LOW)
            );

        }
        // Sets up the shared interstitial manager with this activity.
        InterstitialAdManager.getInstance().initialize(this);
        InterstitialAdManager.getInstance().initialize(this);
        // Passing the same flag as both value and mask changes only that bit, so the window blurs
        // what lies behind it.
        getWindow()
                .setFlags(
                        WindowManager.LayoutParams.FLAG_BLUR_BEHIND,
                        WindowManager.LayoutParams.FLAG_BLUR_BEHIND);

        try {
            // The field is found before the extras are read, so a missing extras bundle only skips
            // prefilling: the throw is caught, and inputField is still set for the listener below.
            // A missing "value" key gives null, which leaves the field empty.
            inputField = findViewById(R.id.textValue);
            Bundle bundle = getIntent().getExtras();
            inputField.setText(bundle.getString("value"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        Button done = findViewById(R.id.btnDone);
        done.setOnClickListener(new DoneClickListener(this));
        // The editor action listener also receives this activity.
        inputField.setOnEditorActionListener(new EditorActionListener(this));
    }

    /**
     * Returns the text exactly as typed, with no validation; the caller finds it under "value"
     * with RESULT_OK.
     */
    public void returnResult() {
        Intent intent = new Intent();
        intent.putExtra("value", inputField.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back never cancels: the current text is always reported as RESULT_OK first.
        returnResult();
        super.onBackPressed();
    }
}
