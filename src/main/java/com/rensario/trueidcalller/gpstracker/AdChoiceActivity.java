package com.rensario.trueidcalller.gpstracker;

import a.b.h.a.C;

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
import com.rensario.trueidcalller.R;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import app.listeners.InterstitialAdManager;
import app.util.AppUtils;
import d.c.b.b.a.b.f;
import d.c.b.b.a.c_2;
import d.c.b.b.a.i;
import d.c.b.b.a.j;
import d.c.b.b.h.a.Fr;
import d.c.b.b.h.a.Ju;
import d.c.b.b.h.a.Pr;
import d.c.b.b.h.a.iu;
import d.c.b.b.h.a.kr;
import d.c.b.b.h.a.sv;
import d.c.b.b.h.a.vu;

import java.util.ArrayList;

/**
 * The part Interval and MapTypeActivty share: a four-choice screen with an Appnext native ad in
 * app_next_native and an AdMob app-install ad in fl_adplaceholder as its fallback. Each screen
 * hands in its own listeners.
 */
public abstract class AdChoiceActivity extends Activity {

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
        InterstitialAdManager.getInstance().initialize(this);

        NetworkInfo network = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network != null && network.isConnected()) {
            nativeAdContainer = (FrameLayout) findViewById(R.id.app_next_native);
            NativeAdView nativeAdLayout = (NativeAdView) getLayoutInflater().inflate(R.layout.app_next_native_ad, null);
            nativeAdContainer.removeAllViews();
            nativeAdContainer.addView(nativeAdLayout);

            Appnext.init(this);
            appnextAdView = (NativeAdView) findViewById(R.id.na_view);
            iconView = (ImageView) findViewById(R.id.na_icon);
            titleView = (TextView) findViewById(R.id.na_title);
            mediaView = (MediaView) findViewById(R.id.na_media);
            installButton = (Button) findViewById(R.id.install);
            ratingView = (TextView) findViewById(R.id.rating);
            descriptionView = (TextView) findViewById(R.id.description);

            clickableViews = new ArrayList<>();
            clickableViews.add(installButton);
            clickableViews.add(mediaView);

            appnextAd = new NativeAd(this, getResources().getString(R.string.appnxt_native));
            appnextAd.setPrivacyPolicyColor(0);
            appnextAd.setAdListener(appnextListener);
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
                            d.c.b.b.a.a_2 failedListener) {
        C.a(getApplicationContext(), getResources().getString(R.string.admob_app_id));
        Context context = getApplicationContext();
        String adUnitId = getResources().getString(R.string.admob_native);
        C.a((Object) context, (Object) "context cannot be null");
        Pr builder = AppUtils.buildAd(Fr.c(), context, adUnitId);
        try {
            builder.a(new sv(loadedListener));
        } catch (RemoteException e) {
            C.c("Failed to add app install ad listener", e);
        }
        d.c.b.b.a.b.c_2.a_2 optionsBuilder = new d.c.b.b.a.b.c_2.a_2();
        optionsBuilder.d = new j.a_2().a();
        try {
            builder.a(new iu(optionsBuilder.a()));
        } catch (RemoteException e) {
            C.c("Failed to specify native ad options", e);
        }
        try {
            builder.a(new kr(failedListener));
        } catch (RemoteException e) {
            C.c("Failed to set AdListener.", e);
        }
        d.c.b.b.a.b_2 adLoader;
        try {
            adLoader = new d.c.b.b.a.b_2(context, builder.U());
        } catch (RemoteException e) {
            C.b("Failed to build AdLoader.", e);
            adLoader = null;
        }
        if (adLoader != null) {
            adLoader.a(new c_2.a_2().a());
        }
    }

    /**
     * Registers the asset views, fills them, and then hands the ad over last.
     */
    @SuppressLint({"WrongConstant"})
    public void populateAppInstallAdView(f nativeAd, NativeAppInstallAdView adView, i.a_2 videoCallback) {
        i vc = nativeAd.h();
        vc.a(videoCallback);
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setPriceView(adView.findViewById(R.id.appinstall_price));
        adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
        adView.setStoreView(adView.findViewById(R.id.appinstall_store));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.d());
        ((TextView) adView.getBodyView()).setText(nativeAd.b());
        ((Button) adView.getCallToActionView()).setText(nativeAd.c());
        ((ImageView) adView.getIconView()).setImageDrawable(((Ju) nativeAd).c.b);
        com.google.android.gms.ads.formats.MediaView adMediaView = (com.google.android.gms.ads.formats.MediaView) adView.findViewById(R.id.appinstall_media);
        ImageView mainImageView = (ImageView) adView.findViewById(R.id.appinstall_image);
        if (vc.a()) {
            adView.setMediaView(adMediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            adMediaView.setVisibility(View.GONE);
            mainImageView.setImageDrawable(((vu) ((Ju) nativeAd).b.get(0)).b);
        }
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
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.f().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
    }
}
