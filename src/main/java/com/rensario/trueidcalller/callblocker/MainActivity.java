/*
 * Runs the call blocker screen. It loads ads from two networks, wires the block-calls button and
 * checkbox to listeners that get this activity, and restores the checkbox from the "isenabled"
 * flag in the "call_setings" preferences. Each resume rereads every row of the block database into
 * blockedCalls and phoneNumbers, so code given this activity can read the current list. Native
 * Appnext views are looked up only if a network was connected at creation, but the interstitial is
 * always set up. populateNativeAd fills an AdMob unified native view, and loadAdMobNativeAd starts
 * the request that feeds it; neither is called from within this class.
 */
package com.rensario.trueidcalller.callblocker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import com.appnext.ads.interstitial.Interstitial;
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
import com.rensario.trueidcalller.TilesActivityCopy;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import app.listeners.InterstitialAdManager;
import app.listeners.blocker.AdMobAdListener;
import app.listeners.blocker.AppnextNativeAdListener;
import app.listeners.blocker.BlockCallsButtonClickListener;
import app.listeners.blocker.BlockCallsCheckedListener;
import app.listeners.blocker.BlockDatabase;
import app.listeners.blocker.BlockedCall;
import app.listeners.blocker.InterstitialClickedCallback;
import app.listeners.blocker.InterstitialClosedCallback;
import app.listeners.blocker.InterstitialErrorCallback;
import app.listeners.blocker.InterstitialLoadedCallback;
import app.listeners.blocker.InterstitialOpenedCallback;
import app.listeners.blocker.NativeAdLoadedListener;
import app.listeners.blocker.NativeVideoCallbacks;
import app.util.AppUtils;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {




    /**
     * Checked state mirrors the "isenabled" preference at creation; its change listener gets this
     * activity.
     */
    public CheckBox blockCallsCheckBox;
    public SharedPreferences prefs;
    public BlockDatabase db;
    /**
     * Stays null until the first onResume builds it; each entry pairs a number with its call and
     * message flags.
     */
    public ArrayList<BlockedCall> blockedCalls=null;
    /**
     * Holds the same numbers as blockedCalls, in the same order, rebuilt together on every resume.
     */
    public ArrayList<String> phoneNumbers;

    //app next
    public boolean isOnline = false;
    /**
     * Created and loaded on every onCreate, whether or not a network was found.
     */
    public Interstitial interstitialAd;
    public NativeAd ad;
    public FrameLayout nativeAdContainer;

    /**
     * Holds the install button and the media view, and is built only on the online path.
     */
    public ArrayList<View> clickableViews;

    /**
     * These views come from the inflated Appnext layout, so they are found only after that layout
     * is added to the container.
     */
    public NativeAdView nativeAdView;
    public ImageView icon;
    public TextView title;
    public MediaView media;
    public Button install;
    public TextView rating;
    public TextView description;



    /**
     * Video and still image are exclusive: with video content the media view is registered and the
     * image hidden, otherwise the first image is shown. A missing icon uses GONE, freeing its
     * space, while missing price, store, rating and advertiser use INVISIBLE, keeping theirs.
     * setNativeAd comes last, after every asset view is registered.
     */
    @SuppressLint("WrongConstant")
    public void populateNativeAd(UnifiedNativeAd nativeAd, UnifiedNativeAdView nativeAdView) {
        // Set the media view.
        VideoController vc = nativeAd.getVideoController();

        // The callbacks get this activity, so video events can reach its state.
        vc.setVideoLifecycleCallbacks(new NativeVideoCallbacks(this));

        com.google.android.gms.ads.formats.MediaView mediaView=(com.google.android.gms.ads.formats.MediaView) nativeAdView.findViewById(R.id.ad_media);
        ImageView ad_image=(ImageView) nativeAdView.findViewById(R.id.ad_image);
        if (vc.hasVideoContent()) {
            nativeAdView.setMediaView(mediaView);

            ad_image.setVisibility(View.GONE);
        } else {

            nativeAdView.setImageView(ad_image);
            mediaView.setVisibility(View.GONE);
            // Without video this needs at least one image, since get(0) on an empty list throws.
            ad_image.setImageDrawable(nativeAd.getImages().get(0).getDrawable());
        }

        // Views are registered before any text is set, because the getters below return these
        // registered views; an id missing from the layout would make the casts and setText calls
        // fail.
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));

        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        ((TextView) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());



        if (nativeAd.getIcon() == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }


        if (nativeAd.getPrice() == null) {
            // INVISIBLE rather than GONE keeps the row height the same whether or not a price
            // exists.
            nativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            nativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) nativeAdView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Assign native ad object to the native view.
        nativeAdView.setNativeAd(nativeAd);
    }

    /**
     * Each builder step sits in its own try, so a RemoteException in one step is logged and the
     * later steps still run. Only a failed build leaves adLoader null, and then no request is
     * sent. Loaded ads go to NativeAdLoadedListener and other ad events go to AdMobAdListener, and
     * both hold this activity.
     */
    public void loadAdMobNativeAd()
    {
        MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.admob_app_id));
        String adUnitId=getResources().getString(R.string.admob_native);

        Preconditions.checkNotNull(this, "context cannot be null");
        AdLoaderBuilderDelegate builder = AppUtils.buildAd(AdClient.getLoaderBuilderFactory(), this, adUnitId);
        NativeAdLoadedListener nativeAdLoadedListener=new NativeAdLoadedListener(this);
        try {
            builder.addUnifiedNativeAdListener(new UnifiedNativeAdListenerWrapper(nativeAdLoadedListener));

        } catch (RemoteException e) {
            AdLog.w("Failed to add google native ad listener", e);
        }



        // Empty video options take the library defaults for native video.
        NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
        adOptionsBuilder.setVideoOptions(new VideoOptions.Builder().build());
        NativeAdOptions adOptions = adOptionsBuilder.build();
        try {
            builder.setNativeAdOptions(new NativeAdOptionsParcel(adOptions));
        } catch (RemoteException e) {
            AdLog.w("Failed to specify native ad options", e);
        }


        AdMobAdListener adListener=new AdMobAdListener(this);
        try {
            builder.setAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            AdLog.w("Failed to set AdListener.", e);
        }
        // Null here means the build threw, and the check below skips loading.
        AdLoader adLoader = null;
        try {
            adLoader = new AdLoader(MainActivity.this, builder.build());
        } catch (RemoteException e) {
            AdLog.e("Failed to build AdLoader.", e);
        }


        if (adLoader != null) {
            adLoader.loadAd(new AdRequest.Builder().build());
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_1);

        // The shared interstitial manager is given this activity before any ad or view setup
        // below.
        InterstitialAdManager.getInstance().initialize(this);
        // Connectivity is checked once, here. When offline, nativeAdView, icon, title and the other native
        // ad fields stay null.
        isOnline = isNetworkConnected();
        if (isOnline) {
            nativeAdContainer = (FrameLayout) findViewById(R.id.app_next_native);
            // Inflated with no parent and then added by hand, so the container ends up holding
            // exactly this layout.
            NativeAdView nativeAdLayout = (NativeAdView) getLayoutInflater().inflate(R.layout.app_next_native_ad, null);

            // Clears anything already in the container, so a recreated activity never shows two ad
            // layouts.
            nativeAdContainer.removeAllViews();
            nativeAdContainer.addView(nativeAdLayout);

            Appnext.init(this);
            nativeAdView = (NativeAdView) findViewById(R.id.na_view);
            icon = (ImageView) findViewById(R.id.na_icon);
            title = (TextView) findViewById(R.id.na_title);
            media = (MediaView) findViewById(R.id.na_media);
            ProgressBar pb = (ProgressBar) findViewById(R.id.progressBar);
            install = (Button) findViewById(R.id.install);
            rating = (TextView) findViewById(R.id.rating);
            description = (TextView) findViewById(R.id.description);
            clickableViews = new ArrayList<View>();
            clickableViews.add(install);
            clickableViews.add(media);

            // The listener gets this activity and can fill the fields found above once the ad
            // loads.
            ad = new NativeAd(this, getResources().getString(R.string.appnxt_native));
            ad.setPrivacyPolicyColor(0);
            ad.setAdListener(new AppnextNativeAdListener(this));
            // The request allows only static caching and any creative type, and limits video to
            // short, low-quality clips.
            ad.loadAd(new NativeAdRequest()
                    .setCachingPolicy(NativeAdRequest.CachingPolicy.STATIC_ONLY)
                    .setCreativeType(NativeAdRequest.CreativeType.ALL)
                    .setVideoLength(NativeAdRequest.VideoLength.SHORT)
                    .setVideoQuality(NativeAdRequest.VideoQuality.LOW));
        }


        // This init runs on both paths, so the interstitial is set up even when the online block
        // was skipped.
        Appnext.init(this);
        interstitialAd = new Interstitial(this, getResources().getString(R.string.appnxt_interstitial));
        interstitialAd.loadAd();
        interstitialAd.setBackButtonCanClose(true);
        interstitialAd.setOnAdLoadedCallback(new InterstitialLoadedCallback(this));
        interstitialAd.setOnAdOpenedCallback(new InterstitialOpenedCallback(this));
        interstitialAd.setOnAdClickedCallback(new InterstitialClickedCallback(this));
        interstitialAd.setOnAdClosedCallback(new InterstitialClosedCallback(this));
        interstitialAd.setOnAdErrorCallback(new InterstitialErrorCallback(this));


        Button calls_btn=(Button)findViewById(R.id.block_calls_btn);
        calls_btn.setOnClickListener(new BlockCallsButtonClickListener(this));

        // This is the same preference file and key that PhoneCallReceiver reads to end every
        // ringing call.
        prefs=getApplicationContext().getSharedPreferences("call_setings",MODE_PRIVATE);
        blockCallsCheckBox=(CheckBox)findViewById(R.id.block_calls);
        // Only a stored true changes the box; otherwise it keeps the state set by the layout.
        if(prefs.getBoolean("isenabled",false))
        {
            blockCallsCheckBox.setChecked(true);
        }

        // The listener is attached after the restore, so restoring the saved state does not call
        // it.
        blockCallsCheckBox.setOnCheckedChangeListener(new BlockCallsCheckedListener(this));
    }

    /**
     * Opens the database on each resume and rebuilds both lists from all rows. If anything throws
     * before the lists are replaced, the previous lists stay. If it throws during the loop, the
     * lists hold only the rows read so far.
     */
    @Override
    public void onResume() {
        super.onResume();
        String number,callBlocked,messageBlocked;
        try {

            db=new BlockDatabase(this);
            db.open();
            Cursor cur=db.getAllRows();
            // Columns are taken by position in getColumnNames(): 0 is the number, 1 is the call flag and
            // 2 is the message flag.
            int colNumber = cur.getColumnIndex(db.getColumnNames()[0]);
            int colCallBlocked = cur.getColumnIndex(db.getColumnNames()[1]);
            int colMessageBlocked = cur.getColumnIndex(db.getColumnNames()[2]);
            phoneNumbers=new ArrayList<>();
            blockedCalls=new ArrayList<>();
            for(cur.moveToFirst();cur.isAfterLast()==false;cur.moveToNext()){


                number=cur.getString(colNumber);
                callBlocked=cur.getString(colCallBlocked);
                messageBlocked=cur.getString(colMessageBlocked);
                // Only the exact string "1" counts as blocked, so a row with flags "1" and "0"
                // becomes a BlockedCall with call blocking true and message blocking false. A null
                // flag throws and ends the load through the catch below.
                blockedCalls.add(new BlockedCall(number,callBlocked.equals("1")?true:false,messageBlocked.equals("1")?true:false));
                phoneNumbers.add(number);
            }

            cur.close();
            // The cursor is closed before the database it reads from.
            db.database.close();
        }catch (Exception ex) {
            // Errors go only to standard output, and the screen keeps whatever lists it already
            // had.
            System.out.println(ex);
        }
    }

    //checks the network connectivity
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            // Returns true as soon as any network reports CONNECTED; a null manager, a null array
            // or no connected network gives false.
            NetworkInfo[] netInfo = cm.getAllNetworkInfo();
            if (netInfo != null) {
                for (NetworkInfo ni : netInfo) {
                    if (ni.getState() == NetworkInfo.State.CONNECTED)
                        return true;
                }
            }
        }
        return false;
    }



    /**
     * Skips super, so this activity is not finished and stays in the back stack under the newly
     * started one.
     */
    @Override
    public void onBackPressed() {
        Intent startmain = new Intent(getApplicationContext(), TilesActivityCopy.class);

        startActivity(startmain);
    }


}
