/*
 * Lists stored locations in a vertical RecyclerView and shows a native ad that may be either an
 * install ad or a content ad. onCreate initializes ads, builds a loader with both native listeners
 * and a failure listener and requests one ad, then opens the location database and keeps a cursor
 * on its first row. The adapter and the delete listener are each given this activity. The two
 * populate methods bind whichever ad format arrives. onDestroy closes the cursor and the database
 * helper, and back returns to the tiles screen.
 */
package com.rensario.trueidcalller.gpstracker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.AdClient;
import com.google.android.gms.internal.ads.AdListenerWrapper;
import com.google.android.gms.internal.ads.AdLoaderBuilderDelegate;
import com.google.android.gms.internal.ads.AdLog;
import com.google.android.gms.internal.ads.AppInstallAdListenerWrapper;
import com.google.android.gms.internal.ads.ContentAdListenerWrapper;
import com.rensario.trueidcalller.R;
import com.rensario.trueidcalller.TilesActivityCopy;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAdView;

import app.util.AppUtils;
import app.listeners.InterstitialAdManager;
import app.prirolia.DataAdFailedListener;
import app.prirolia.DataAdLoadedListener;
import app.prirolia.DataAppInstallListener;
import app.prirolia.DataContentAdListener;
import app.prirolia.DataDeleteClickListener;
import app.prirolia.LocationDbHelper;
import app.location.LocationListAdapter;

import java.util.List;

public class DataActivity extends Activity {

    /**
     * Opened in onCreate and closed in onDestroy, after the cursor.
     */
    public LocationDbHelper dbHelper;
    /**
     * All stored locations, left on the first row in onCreate and closed in onDestroy.
     */
    public Cursor cursor;

    public RecyclerView recyclerView;
    public RecyclerView.LayoutManager layoutManager;
    public Button deleteHistoryButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data);
        // The shared interstitial manager is initialized with this activity before the native ad
        // setup.
        InterstitialAdManager.getInstance().initialize(this);

        // The Mobile Ads SDK is initialized with the app id before the loader is built.
        MobileAds.initialize(this, getResources().getString(R.string
                        .admob_app_id));
        String adUnitId = getResources().getString(R.string
                .admob_native);
        Preconditions.checkNotNull(this, "context cannot be null");
        // AppUtils.buildAd gives the loader builder; each listener step below logs a
        // RemoteException and carries on, so one failed step does not block the rest.
        AdLoaderBuilderDelegate builder = AppUtils.buildAd(AdClient.getLoaderBuilderFactory(), this, adUnitId);
        DataAppInstallListener appInstallListener = new DataAppInstallListener(this);
        try {
            builder.addAppInstallAdListener(new AppInstallAdListenerWrapper(appInstallListener));
        } catch (RemoteException e) {
            AdLog.w("Failed to add app install ad listener", e);
        }
        // With both install and content listeners registered, the loader can deliver either
        // format; content ads are bound by populateContentAdView.
        DataContentAdListener contentAdListener = new DataContentAdListener(this);
        try {
            builder.addContentAdListener(new ContentAdListenerWrapper(contentAdListener));
        } catch (RemoteException e) {
            AdLog.w("Failed to add content ad listener", e);
        }
        // DataAdFailedListener receives the loader's general ad events, including load failures.
        DataAdFailedListener adFailedListener = new DataAdFailedListener(this);
        try {
            builder.setAdListener(new AdListenerWrapper(adFailedListener));
        } catch (RemoteException e) {
            AdLog.w("Failed to set AdListener.", e);
        }
        AdLoader adLoader;
        // A build failure leaves adLoader null and skips the request, but the database setup below
        // still runs.
        try {
            adLoader = new AdLoader(this, builder.build());
        } catch (RemoteException e) {
            AdLog.e("Failed to build AdLoader.", e);
            adLoader = null;
        }
        if (adLoader != null) {
            adLoader.loadAd(new AdRequest.Builder().build());
        }
        dbHelper = new LocationDbHelper(getApplicationContext());
        // Open errors are printed and ignored, and getAllLocations is called regardless.
        try {
            dbHelper.openDatabase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        cursor = dbHelper.getAllLocations();
        // On an empty table moveToFirst returns false, but the cursor is still kept and closed
        // later.
        cursor.moveToFirst();

        deleteHistoryButton = (Button) findViewById(R.id.showbuttonmap);
        recyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
        // Tells the RecyclerView that adapter changes do not change its own size, so it can skip a
        // full relayout.
        recyclerView.setHasFixedSize(true);

        //setting layout manager so that if you want your list to scroll horizontally
        //make HORIZONTAL in place of VERTICAL
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter is given the activity rather than the cursor.
        LocationListAdapter placeListAdapter = new LocationListAdapter(this);
        recyclerView.setAdapter(placeListAdapter);
        // The showbuttonmap button is wired to the delete click listener.
        deleteHistoryButton.setOnClickListener(new DataDeleteClickListener(this));

    }

    /**
     * Registers each install-ad asset view with adView, then fills it. Video content shows the
     * MediaView and hides the static image; otherwise the first image is used, so a non-video ad
     * must carry at least one image, and every ad needs an icon. Price, store and rating views
     * turn INVISIBLE when their asset is null, keeping their space.
     */
    @SuppressLint("WrongConstant")
    public void populateAppInstallAdView(NativeAppInstallAd nativeAd,
                                          NativeAppInstallAdView adView) {
        VideoController vc = nativeAd.getVideoController();
        // Video lifecycle events go to DataAdLoadedListener, which is given this activity.
        vc.setVideoLifecycleCallbacks(new DataAdLoadedListener(this));
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setPriceView(adView.findViewById(R.id.appinstall_price));
        adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
        adView.setStoreView(adView.findViewById(R.id.appinstall_store));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
        MediaView mediaView = (MediaView) adView.findViewById(R.id.appinstall_media);
        ImageView mainImageView = (ImageView) adView.findViewById(R.id.appinstall_image);
        // Whichever media view is not used is set GONE so it takes no space.
        if (vc.hasVideoContent()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);

            mainImageView.setImageDrawable(nativeAd.getImages().get(0).getDrawable());
        }
        // INVISIBLE rather than GONE keeps the layout positions the same whether or not the asset
        // exists.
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
        // Registering the ad after all views are bound lets the SDK track impressions and clicks
        // on them.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Registers six asset views with adView, then sets the headline, body, call to action and
     * advertiser text, the first image if any exists, and the logo if present. A null text value
     * shows as empty text.
     */
    @SuppressLint("WrongConstant")
    public void populateContentAdView(NativeContentAd nativeAd,
                                       NativeContentAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
        adView.setImageView(adView.findViewById(R.id.contentad_image));
        adView.setBodyView(adView.findViewById(R.id.contentad_body));
        adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
        adView.setLogoView(adView.findViewById(R.id.contentad_logo));
        adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        TextView bodyView = (TextView) adView.getBodyView();
        String advertiser = null;
        String body;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            body = nativeAd.getBody();
        } catch (RemoteException e) {
            AdLog.e("", e);
            body = null;
        }
        bodyView.setText(body);
        TextView callToActionView = (TextView) adView.getCallToActionView();
        String callToAction;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            callToAction = nativeAd.getCallToAction();
        } catch (RemoteException e) {
            AdLog.e("", e);
            callToAction = null;
        }
        callToActionView.setText(callToAction);
        TextView advertiserView = (TextView) adView.getAdvertiserView();
        try {
            if (false) {
                throw (RemoteException) null;
            }
            advertiser = nativeAd.getAdvertiser();
        } catch (RemoteException e) {
            AdLog.e("", e);
        }
        advertiserView.setText(advertiser);

        List<NativeAd.Image> images = nativeAd.getImages();

        // An empty image list leaves the image view as it was, without clearing it.
        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }
        NativeAd.Image logoImage = nativeAd.getLogo();

        // A missing logo hides the view but keeps its space.
        if (logoImage == null) {
            adView.getLogoView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getLogoView()).setImageDrawable(logoImage.getDrawable());
            adView.getLogoView().setVisibility(View.VISIBLE);
        }
        // The ad is registered only after every asset view is bound.
        adView.setNativeAd(nativeAd);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Closes in reverse order of opening: the cursor first, then its helper.
     */
    @Override
    public void onDestroy() {
        cursor.close();
        dbHelper.close();
        super.onDestroy();
    }

    /**
     * Replaces the default back behaviour: it starts the tiles screen with an explicit intent and
     * finishes this activity.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), TilesActivityCopy.class));
        finish();
    }
}
