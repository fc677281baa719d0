package com.rensario.trueidcalller.callblocker;

import a.b.h.a.C;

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
import d.c.b.b.a.b.c_2;
import d.c.b.b.a.b_2;
import d.c.b.b.a.i;
import d.c.b.b.a.j;
import d.c.b.b.h.a.Fr;
import d.c.b.b.h.a.Pr;
import d.c.b.b.h.a.iu;
import d.c.b.b.h.a.kr;
import d.c.b.b.h.a.pv;
import d.c.b.b.h.a.vu;
import d.c.b.b.h.a.xv;

import java.util.ArrayList;

/**
 * Screen for entering one number. It reads the "value" extra into the text field and hands the
 * edited text back under the same key with RESULT_OK. An Appnext native ad is added only when
 * appNextEnabled is true.
 */
public class AddActivity extends Activity {
    public EditText inputField;
    public NativeAd nativeAd;
    public ArrayList<View> clickableViews;

    /**
     * Only this initializer assigns it in this class. While it stays false, onCreate skips the
     * Appnext setup and every Appnext field below remains null.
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
        // in one step still lets the later steps run. Listeners and options are all attached to pr
        // before pr.U() builds the loader.
        C.a(getApplicationContext(),getResources().getString(R.string.admob_app_id));
        String str = getResources().getString(R.string.admob_native);
        C.a((Object) this, (Object) "context cannot be null");
        Pr pr = AppUtils.buildAd(Fr.c(),this, str);
        NativeAdLoadedListener nativeAdLoadedListener = new NativeAdLoadedListener(this);
        try {
            pr.a(new xv(nativeAdLoadedListener));
        } catch (RemoteException e) {
            C.c("Failed to add google native ad listener", e);
        }

        c_2.a_2 optionsBuilder = new c_2.a_2();
        optionsBuilder.d = new j.a_2().a();
        c_2 adOptions = optionsBuilder.a();


        try {
            pr.a(new iu(adOptions));
        } catch (RemoteException e2) {
            C.c("Failed to specify native ad options", e2);
        }
        NativeAdListener nativeAdListener = new NativeAdListener(this);
        try {
            pr.a(new kr(nativeAdListener));
        } catch (RemoteException e3) {
            C.c("Failed to set AdListener.", e3);
        }
        b_2 adLoader = null;
        try {
            adLoader = new b_2(this, pr.U());
        } catch (RemoteException e4) {
            C.b("Failed to build AdLoader.", e4);
        }
        if (adLoader != null) {
            adLoader.a(new d.c.b.b.a.c_2.a_2().a());
        }
    }

    /**
     * Binds one AdMob ad to the given view. The view's layout must contain ad_media, ad_image,
     * ad_headline, ad_body, ad_call_to_action, ad_app_icon, ad_price, ad_stars, ad_store and
     * ad_advertiser, because each is fetched by id and then cast or used directly.
     */
    @SuppressLint("WrongConstant")
    public void populateNativeAdView(d.c.b.b.a.b.j googleAd, UnifiedNativeAdView unifiedNativeAdView) {
        i videoController = googleAd.h();
        videoController.a(new VideoLifecycleCallback(this));


        com.google.android.gms.ads.formats.MediaView mediaView = (com.google.android.gms.ads.formats.MediaView) unifiedNativeAdView.findViewById(R.id.ad_media);
        ImageView mainImageView = (ImageView) unifiedNativeAdView.findViewById(R.id.ad_image);

        // Show the video when the ad has one, else its first image.
        if (videoController.a()) {
            unifiedNativeAdView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            unifiedNativeAdView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);

            // The non-video branch takes the first entry of the ad's image list, so an ad without
            // video must carry at least one image.
            mainImageView.setImageDrawable(((vu) ((pv) googleAd).b.get(0)).b);
        }

        // Set other ad assets.
        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body));
        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_app_icon));
        unifiedNativeAdView.setPriceView(unifiedNativeAdView.findViewById(R.id.ad_price));
        unifiedNativeAdView.setStarRatingView(unifiedNativeAdView.findViewById(R.id.ad_stars));
        unifiedNativeAdView.setStoreView(unifiedNativeAdView.findViewById(R.id.ad_store));
        unifiedNativeAdView.setAdvertiserView(unifiedNativeAdView.findViewById(R.id.ad_advertiser));

        ((TextView) unifiedNativeAdView.getHeadlineView()).setText(googleAd.d());
        ((TextView) unifiedNativeAdView.getBodyView()).setText(googleAd.b());
        ((TextView) unifiedNativeAdView.getCallToActionView()).setText(googleAd.c());

        // Hide the optional assets that the ad does not have.
        if (((pv)googleAd).c == null) {
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(
                    ((pv)googleAd).c.b);
            unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }

        // Missing price, store, rating and advertiser are made INVISIBLE, which keeps their space
        // and stops the row from shifting. A missing icon is made GONE, which frees its space.
        if (googleAd.e() == null) {
            unifiedNativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getPriceView()).setText(googleAd.e());
        }

        if (googleAd.g() == null) {
            unifiedNativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getStoreView()).setText(googleAd.g());
        }

        if (googleAd.f() == null) {
            unifiedNativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) unifiedNativeAdView.getStarRatingView())
                    .setRating(googleAd.f().floatValue());
            unifiedNativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (googleAd.a() == null) {
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) unifiedNativeAdView.getAdvertiserView()).setText(googleAd.a());
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // The ad is attached last, once every asset view is registered and filled.
        unifiedNativeAdView.setNativeAd(googleAd);
    }

    /**
     * The Appnext lookups below must run after the inflated ad layout has been added to
     * adContainer. Activity.findViewById only searches views that are already in the window
     * hierarchy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to come before setContentView, because Android throws if it is
        // called after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_add);

        if(appNextEnabled){
            adContainer = findViewById(R.id.app_next_native);
            // The layout is inflated without a parent. removeAllViews then leaves this layout as
            // the container's only child.
            NativeAdView nativeAdLayout = (NativeAdView)getLayoutInflater().inflate(R.layout.app_next_native_ad,null);
            adContainer.removeAllViews();
            adContainer.addView(nativeAdLayout);

            Appnext.init(this);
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
        InterstitialAdManager.getInstance().initialize(this);
        InterstitialAdManager.getInstance().initialize(this);
        // Blurs whatever lies behind this activity's window.
        getWindow()
                .setFlags(
                        WindowManager.LayoutParams.FLAG_BLUR_BEHIND,
                        WindowManager.LayoutParams.FLAG_BLUR_BEHIND);

        // inputField is assigned before the extras are read. If there is no extras bundle, the
        // exception is caught here and the field stays empty but is still set for the listener
        // call below.
        try {
            inputField = findViewById(R.id.textValue);
            Bundle bundle = getIntent().getExtras();
            inputField.setText(bundle.getString("value"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        Button done = findViewById(R.id.btnDone);
        done.setOnClickListener(new DoneClickListener(this));
        inputField.setOnEditorActionListener(new EditorActionListener(this));
    }

    /**
     * Empty text still returns RESULT_OK, with an empty string. BlockSelection's request-code-1
     * branch reads this same "value" key and does its own digit check.
     */
    public void returnResult() {
        Intent i = new Intent();
        i.putExtra("value", inputField.getText().toString());
        setResult(RESULT_OK, i);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back also returns the typed text with RESULT_OK, so leaving by back counts the same as
        // confirming.
        returnResult();
        super.onBackPressed();
    }
}
