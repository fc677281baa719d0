/*
 * Entry screen for the block list. Its three buttons get listeners that receive this activity, and
 * onActivityResult turns a typed number or a picked contact into a stored entry. Both result paths
 * drop one leading zero and save through a BlockDatabase that is opened for that save and closed
 * after it; the contact path also cuts the number at its '+' signs first. Whether the Appnext
 * native ad is set up is decided once in onCreate from isNetworkConnected. loadAdmobNativeAd and
 * populateNativeAdView request and bind an AdMob native ad, and back always leads to MainActivity.
 */
package com.rensario.trueidcalller.callblocker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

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
import app.listeners.blocker.AddNewClickListener;
import app.listeners.blocker.BlockDatabase;
import app.listeners.blocker.FromContactsClickListener;
import app.listeners.blocker.SelectionAppnextAdListener;
import app.listeners.blocker.SelectionNativeAdListener;
import app.listeners.blocker.SelectionNativeAdLoadedListener;
import app.listeners.blocker.SelectionVideoLifecycleCallback;
import app.listeners.blocker.ShowListClickListener;

import java.util.ArrayList;

public class BlockSelection extends Activity {

    /**
     * A new instance is created and opened for each use, then closed through its db field.
     */
    public BlockDatabase database;
    /**
     * Holds the managed contact query in onActivityResult, and the blocked-number cursor in
     * onCreate.
     */
    public Cursor cursor;
    /**
     * Set in onCreate from isNetworkConnected, so the Appnext ad is only loaded when some network
     * was connected at creation.
     */
    public boolean appNextEnabled = false;

    /**
     * Number taken from the last contact pick; null when its query returned no row.
     */
    public String selectedNumber;

    public FrameLayout adContainer;
    public TextView titleView;
    public TextView descriptionView;
    public TextView ratingView;
    public Button installButton;
    public MediaView mediaView;
    public ImageView iconView;
    public NativeAdView nativeAdView;

    public NativeAd nativeAd;
    public ArrayList<View> clickableViews;

    /**
     * Each of these buttons gets a click listener holding this activity in onCreate.
     */
    public Button fromContactsButton;
    public Button addNewButton;
    public Button showListButton;


    /**
     * Only RESULT_OK results are handled. Request code 1 carries a typed number under "value", and
     * 1001 carries a contact URI.
     */
    @Override
    @SuppressLint("WrongConstant")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result code falls through, with nothing saved and no message shown.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    try {
                        String number = data.getStringExtra("value");
                        // Only an all-digit string passes. "0123" is accepted, while "+123", "12
                        // 34", an empty value or a null value shows the toast, and the break below
                        // leaves the switch without saving.
                        if(number == null || number.length()<=0 || !number.matches("[0-9]+")){
                            Toast.makeText(getBaseContext(), "Number cant containt extra charachter", Toast.LENGTH_LONG).show();
                            break;
                        }
                        // One leading zero is dropped: "0123" is saved as "123", and "00123" as
                        // "0123". The length check above guarantees a first character here.
                        if(number.charAt(0)=='0'){
                            number = number.substring(1);
                        }
                        // A database object is opened just for this save and closed right after
                        // through its db field.
                        database = new BlockDatabase(this);
                        database.open();
                        database.saveNumber(number, true, true);
                        database.db.close();
                    }
                    catch(Exception e){
                        // Failures in this branch are only printed, and the user gets no message.
                        e.printStackTrace();
                    }
                    break;
                case 1001:
                    try {
                        Uri contactData = data.getData();

                        // managedQuery hands the cursor's lifecycle to the activity; the result
                        // replaces whatever cursor the field held before.
                        cursor = managedQuery(contactData, null, null, null, null);

                        // Cleared first, so a number from an earlier pick is never reused when
                        // this query has no row.
                        selectedNumber = null;
                        if (cursor.moveToFirst()) {
                            // "data1" is the phone-number column of a contacts data row, so the
                            // picked URI must point at a phone row. If the query returns no row,
                            // selectedNumber stays null and the catch below tells the user.
                            selectedNumber = cursor.getString(cursor.getColumnIndexOrThrow("data1"));
                        }

                        if (selectedNumber.contains("+")) {
                            // Keeps the text between the first and second '+': "+123" becomes
                            // "123". A number ending in '+' leaves parts with one element, which
                            // throws here; the catch below tells the user and nothing is saved.
                            String[] parts = selectedNumber.split("\\+");
                            selectedNumber = parts[1];
                        }

                        // Runs after the '+' handling, so "+0123" first becomes "0123" and then
                        // "123". An empty string throws here and ends in the catch below.
                        if(selectedNumber.charAt(0)=='0'){
                            selectedNumber = selectedNumber.substring(1);
                        }

                        database = new BlockDatabase(this);
                        database.open();

                        // Logs the exact number about to be saved.
                        Log.d("Contsct Num",selectedNumber);
                        database.saveNumber(selectedNumber, true, true);

                        database.db.close();
                    }
                    catch(Exception e){
                        e.printStackTrace();
                        // Shown for any failure in this branch, including a database error during
                        // the save.
                        Toast.makeText(getBaseContext(), "No number could be read from this contact", Toast.LENGTH_LONG).show();
                    }
                    break;
            }
        }
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_block_selection);
        InterstitialAdManager.getInstance().initialize(this);

        // Decides once, at creation, whether the Appnext ad is set up: the block below runs only
        // if isNetworkConnected finds a connected network.
        appNextEnabled = isNetworkConnected();

        if(appNextEnabled){
            adContainer = findViewById(R.id.app_next_native);
            // Inflated with no parent, then made the container's only child after clearing it, so
            // the na_* lookups below find its views through the activity.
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

            // The ad id comes from resources. The request below asks for all creative types, short
            // and low-quality video, and static-only caching, with events going to
            // SelectionAppnextAdListener.
            nativeAd = new NativeAd(this, getResources().getString(R.string.appnxt_native));
            nativeAd.setPrivacyPolicyColor(0);

            // Set an AdListener
            nativeAd.setAdListener(new SelectionAppnextAdListener(this));

            // Load an ad
            nativeAd.loadAd(new NativeAdRequest()
                    .setCachingPolicy(NativeAdRequest.CachingPolicy.STATIC_ONLY)
                    .setCreativeType(NativeAdRequest.CreativeType.ALL)
                    .setVideoLength(NativeAdRequest.VideoLength.SHORT)
                    .setVideoQuality(NativeAdRequest.VideoQuality.LOW)
            );

        }
        showListButton = findViewById(R.id.show_list);
        // The show-list listener is attached whether or not the ad block ran.
        showListButton.setOnClickListener(new ShowListClickListener(this));

        database = new BlockDatabase(this);
        database.open();

        cursor = database.getBlockedCursor();
        cursor.close();
        database.db.close();
        fromContactsButton = findViewById(R.id.from_contacts);
        addNewButton = findViewById(R.id.add_new);


        fromContactsButton.setOnClickListener(new FromContactsClickListener(this));
        addNewButton.setOnClickListener(new AddNewClickListener(this));
    }

    /**
     * Binds a loaded AdMob native ad to the given view, using SelectionVideoLifecycleCallback for
     * video events. The layout must contain every R.id.ad_* view looked up here, since none is
     * null-checked before the casts and calls.
     */
    @SuppressLint("WrongConstant")
    public void populateNativeAdView(UnifiedNativeAd googleAd, UnifiedNativeAdView unifiedNativeAdView) {
        VideoController videoController = googleAd.getVideoController();
        videoController.setVideoLifecycleCallbacks(new SelectionVideoLifecycleCallback(this));


        // Fully qualified to tell the AdMob media view apart from the Appnext MediaView type of
        // this class's fields.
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
        // The getters used below return these registered views, so the text lands on exactly these
        // children.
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
            // A missing icon uses GONE and frees its space, while the missing price, store, rating
            // and advertiser below use INVISIBLE and keep it.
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

        // Done last, once every asset view has been registered and filled.
        unifiedNativeAdView.setNativeAd(googleAd);
    }

    // Builds an AdMob native ad loader and requests one ad.
    public void loadAdmobNativeAd(){
        // Each step catches RemoteException separately and only logs it, so the later
        // registrations still run. Everything is attached to builder before builder.build().
        MobileAds.initialize(this,getResources().getString(R.string.admob_app_id));
        String adUnitId = getResources().getString(R.string.admob_native);
        Preconditions.checkNotNull(this, "context cannot be null");
        AdLoaderBuilderDelegate builder = AppUtils.buildAd(AdClient.getLoaderBuilderFactory(),this, adUnitId);
        // Both this listener and the ad listener below receive this activity, which exposes
        // populateNativeAdView as a public method.
        SelectionNativeAdLoadedListener nativeAdLoadedListener = new SelectionNativeAdLoadedListener(this);
        try {
            builder.addUnifiedNativeAdListener(new UnifiedNativeAdListenerWrapper(nativeAdLoadedListener));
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
        SelectionNativeAdListener nativeAdListener = new SelectionNativeAdListener(this);
        try {
            builder.setAdListener(new AdListenerWrapper(nativeAdListener));
        } catch (RemoteException e) {
            AdLog.w("Failed to set AdListener.", e);
        }
        // Stays null if build() throws; in that case no ad is requested.
        AdLoader adLoader = null;
        try {
            adLoader = new AdLoader(this, builder.build());
        } catch (RemoteException e) {
            AdLog.e("Failed to build AdLoader.", e);
        }
        if (adLoader != null) {
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back always opens MainActivity and closes this
        // screen.
        Intent intent = new Intent(this.getApplicationContext(),MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Returns true as soon as any network from getAllNetworkInfo is CONNECTED. It returns false
     * when the service is missing, when the array is null, or when nothing is connected.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        if(cm != null){
            NetworkInfo[] netInfo = cm.getAllNetworkInfo();
            if(netInfo != null){
                for (NetworkInfo ni : netInfo) {
                    if (ni.getState() == NetworkInfo.State.CONNECTED)
                        return true;
                }
            }
        }
        return false;
    }
}
