/*
 * Shows the carrier logo and location for a phone number chosen elsewhere, alongside native ads
 * from two SDKs. onCreate sets the layout and starts the interstitial manager. It loads an Appnext
 * native ad only if some network reports connected. It then reads a database row keyed by the
 * number prefix and country code, which are static fields on NumberLocatorFragment. The country
 * code picks a branch that maps column 3 of the first row to a logo drawable and sets the location
 * text from a fixed country name or from column 4, and the cursor and database are closed before
 * onCreate returns. AdMob loading and binding are split between loadAdmobNativeAd and
 * populateUnifiedAdView, and each listener object is built with this activity as its argument.
 */
package com.rensario.trueidcalller;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Menu;
import android.view.MenuItem;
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

import app.listeners.DetailsAdListener;
import app.listeners.DetailsNativeAdListener;
import app.listeners.DatabaseHelper;
import app.listeners.InterstitialAdManager;
import app.listeners.DetailsDialogListener;
import app.listeners.DetailsAdLoadedListener;
import app.listeners.DetailsAdCallback;
import app.util.AppUtils;

import java.util.ArrayList;

/**
 * Fields are public and are set in onCreate or in the ad setup methods; none are filled at
 * construction.
 */
public class DetailsActitity extends Activity {
    /**
     * Created and opened in onCreate and closed in its finally block, so after onCreate it refers
     * to a closed helper.
     */
    public DatabaseHelper dbHelper;
    public ImageView providerLogo;
    public TextView locationView;
    /**
     * Holds the lookup result only during onCreate; it is closed in the finally block there.
     */
    public Cursor cursor;

    //For Appnext

    public FrameLayout frameLayout;
    /**
     * These Appnext views are found by initAppnextNativeAd and stay null when no network was
     * connected at onCreate.
     */
    public NativeAdView nativeAdView;
    public TextView titleView;
    public Button installButton;
    public MediaView mediaView;
    public TextView ratingView;
    public TextView descriptionView;
    public ImageView iconView;
    public NativeAd nativeAd;
    /**
     * Holds the install button then the media view, the two views meant to be clickable on the
     * Appnext ad.
     */
    public ArrayList<View> clickableViews;

    /* Here is Admob Ads */

    public void loadAdmobNativeAd() {
        // Initializes the Mobile Ads SDK with the app id from resources each time this method
        // runs, before the loader is built.
        MobileAds.initialize(this, getResources().getString(R.string.admob_app_id));
        String adUnitId = getResources().getString(R.string.admob_native);
        Preconditions.checkNotNull(this, "context cannot be null");
        // The builder for the native ad unit comes from AppUtils.buildAd; the listener, options
        // and ad listener below must be set on it before build() is called.
        AdLoaderBuilderDelegate builder = AppUtils.buildAd(AdClient.getLoaderBuilderFactory(), this, adUnitId);
        // The loaded-ad listener gets this activity, so it can reach its views and methods.
        DetailsAdLoadedListener listener = new DetailsAdLoadedListener(this);
        try {
            // Each setup step catches its own RemoteException and only logs it, so a failure here
            // does not stop the options, ad listener or build steps that follow.
            builder.addUnifiedNativeAdListener(new UnifiedNativeAdListenerWrapper(listener));
        } catch (RemoteException e) {
            AdLog.w("Failed to add google native ad listener", e);
        }

        // Create native ad options.
        NativeAdOptions.Builder compositeNativeAdOptions = new NativeAdOptions.Builder();
        // Default video options are used; nothing is customized beyond attaching them to the
        // native ad options.
        compositeNativeAdOptions.setVideoOptions(new VideoOptions.Builder().build());
        NativeAdOptions adOptions = compositeNativeAdOptions.build();
        try {
            builder.setNativeAdOptions(new NativeAdOptionsParcel(adOptions));
        } catch (RemoteException e) {
            AdLog.w("Failed to specify native ad options", e);
        }

        // AdListener implementation.
        DetailsAdListener adListener = new DetailsAdListener(this);
        try {
            builder.setAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            AdLog.w("Failed to set AdListener.", e);
        }

        // If build() throws, adLoader is set to null, and the null check below skips the request
        // instead of crashing.
        AdLoader adLoader;
        try {
            adLoader = new AdLoader(this, builder.build());
        } catch (RemoteException e) {
            AdLog.e("Failed to build AdLoader.", e);
            adLoader = null;
        }

        // Begin the request.
        if (adLoader != null) {
            // The request has no targeting; results arrive through the listeners registered above.
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }


    /* Appnext Is Here*/
    @SuppressLint("WrongConstant")
    public final void initAppnextNativeAd(){
        // The container is looked up fresh each call, and its old children are removed before the
        // new layout is added, so repeated calls do not stack ad layouts.
        frameLayout=findViewById(R.id.app_next_native);
        // Inflated with a null parent, so the root's layout params from XML are not applied; the
        // view is attached by addView below.
        NativeAdView nativeAdLayout= (NativeAdView) getLayoutInflater().inflate(R.layout.app_next_native_ad,null);
        frameLayout.removeAllViews();
        frameLayout.addView(nativeAdLayout);
        // The SDK is initialized after the layout is in place and before the NativeAd is created.
        Appnext.init(this);
        // These lookups go through the activity and find the views because the inflated layout was
        // added to the content hierarchy just above.
        nativeAdView=findViewById(R.id.na_view);
        iconView=findViewById(R.id.na_icon);
        titleView=findViewById(R.id.na_title);
        mediaView=findViewById(R.id.na_media);
        final ProgressBar progressBar=findViewById(R.id.progressBar);
        installButton=findViewById(R.id.install);
        ratingView=findViewById(R.id.rating);
        descriptionView=findViewById(R.id.description);
        clickableViews = new ArrayList<>();
        clickableViews.add(installButton);
        clickableViews.add(mediaView);
        // The placement id comes from resources; the ad is bound to this activity as context.
        nativeAd=new NativeAd(this,getResources().getString(R.string.appnxt_native));
        nativeAd.setPrivacyPolicyColor(0);
        // Load results go to DetailsNativeAdListener, which receives this activity.
        nativeAd.setAdListener(new DetailsNativeAdListener(this));
        // The request caches only static assets, accepts any creative type, and asks for short,
        // low-quality video.
        nativeAd.loadAd(new NativeAdRequest()
                .setCachingPolicy(NativeAdRequest.CachingPolicy.STATIC_ONLY)
                .setCreativeType(NativeAdRequest.CreativeType.ALL)
                .setVideoLength(NativeAdRequest.VideoLength.SHORT)
                .setVideoQuality(NativeAdRequest.VideoQuality.LOW));

    }

    /**
     * Binds the assets of a loaded ad to adView. Each optional asset that is null is hidden. Price,
     * store, rating and advertiser use INVISIBLE, which keeps their space in the layout. The icon uses GONE, which collapses it.
     */
    @SuppressLint("WrongConstant")
    public void populateUnifiedAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // The video controller is read first because its hasVideoContent result decides below
        // whether the media view or the image view carries the main creative.
        VideoController mediaContent = nativeAd.getVideoController();

        // Video start, end and similar events are routed to DetailsAdCallback built on this
        // activity.
        mediaContent.setVideoLifecycleCallbacks(new DetailsAdCallback(this));

        // Both the media view and the image view are looked up before branching, and the unused
        // one is hidden.
        com.google.android.gms.ads.formats.MediaView mediaView = (com.google.android.gms.ads.formats.MediaView) adView.findViewById(R.id.ad_media);
        ImageView mainImageView = (ImageView) adView.findViewById(R.id.ad_image);

        // Use the media view when the ad has video content, otherwise show the first image.
        if (mediaContent.hasVideoContent()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);

            // This branch needs at least one image in the ad's image list, since it reads index 0
            // directly.
            mainImageView.setImageDrawable(nativeAd.getImages().get(0).getDrawable());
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

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());

        ((TextView) adView.getCallToActionView()).setText(
                nativeAd.getCallToAction());
        // A missing icon collapses the icon view instead of leaving an empty slot.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // For example, an ad with no price hides the price view but still reserves its space, so
        // the store and rating views below keep their positions.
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

        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Snapshot taken once in onCreate; the shown code does not update it later.
     */
    public boolean isConnected = false;

    /**
     * Scans every network the system reports and returns true on the first one in CONNECTED state.
     * For example, Wi-Fi disconnected and mobile connected gives true. A null manager, a null
     * array or no connected entry gives false.
     */
    public boolean isNetworkConnected() {
      ConnectivityManager connMgr = (ConnectivityManager) getApplicationContext()
      .getSystemService(Context.CONNECTIVITY_SERVICE);
      if (connMgr != null) {
          android.net.NetworkInfo[] netInfo = connMgr.getAllNetworkInfo();
          if (netInfo != null) {
              for (NetworkInfo ni : netInfo) {
                  if (ni.getState() == NetworkInfo.State.CONNECTED) {
                      return true;
                  }
              }
          }
      }
      return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, including those in
        // initAppnextNativeAd.
        setContentView(R.layout.activity_details_actitity);
        InterstitialAdManager.getInstance().initialize(this);

        // Only when a network is connected is the Appnext ad set up; otherwise its container is
        // left as the layout defines it.
        isConnected = isNetworkConnected();
        if (isConnected){
            initAppnextNativeAd();
        }

        providerLogo = (ImageView) findViewById(R.id.network_provider);
        locationView = (TextView) findViewById(R.id.location);

        // createDatabase runs before openDatabase, so the database is in place before it is opened
        // for the query.
        dbHelper = new DatabaseHelper(getApplicationContext());
        dbHelper.createDatabase();
        dbHelper.openDatabase();

        // The query uses the static prefix and country code from NumberLocatorFragment; below,
        // column 3 is read as the carrier name and column 4 as the location text.
        cursor = dbHelper.fetchDetails(NumberLocatorFragment.numberPrefix, NumberLocatorFragment.selectedCountryCode);

        try {

            // Only the "91" branch shows a dialog when no rows come back. The other branches fall
            // back to the notavailable image. A selectedCountryCode matching no branch leaves the logo and
            // location as the layout set them.
            if (NumberLocatorFragment.selectedCountryCode.equalsIgnoreCase("91")) {
                // Zero rows for country code 91 falls to the dialog branch instead of showing a
                // fallback logo.
                if (cursor.getCount() > 0) {
                    // With rows but a null numberPrefix, a fixed logo is shown and the location text
                    // is not set.
                    if (NumberLocatorFragment.numberPrefix == null) {
                        // This logo is set without touching the cursor.
                        providerLogo.setImageResource(R.drawable.idea);
                    } else {
                        // The cursor starts before the first row, so it must be moved before any
                        // getString call; only this first row is read.
                        cursor.moveToFirst();
                        // Each test re-reads column 3 and compares it without regard to case; the
                        // first matching name wins, and a name matching none gets the notavailable
                        // image.
                        if (cursor.getString(3).toString().equalsIgnoreCase("idea")) {
                            providerLogo.setImageResource(R.drawable.idea);
                        } else if (cursor.getString(3).toString().equalsIgnoreCase("airtel")) {
                            providerLogo.setImageResource(R.drawable.airtel);
                        } else if (cursor.getString(3).toString().equalsIgnoreCase("vodafone")) {
                            providerLogo.setImageResource(R.drawable.vodafone);
                        } else if (cursor.getString(3).toString().equalsIgnoreCase("aircel")) {
                            providerLogo.setImageResource(R.drawable.aircel);
                        } else if (cursor.getString(3).toString().equalsIgnoreCase("RELIANCE CDMA")) {
                            providerLogo.setImageResource(R.drawable.relliance);
                        } else if (cursor.getString(3).toString().equalsIgnoreCase("CELLONE GSM")) {
                            providerLogo.setImageResource(R.drawable.cellone);
                        } else if (cursor.getString(3).toString().equalsIgnoreCase("LOOP MOBILE")) {
                            providerLogo.setImageResource(R.drawable.loop);
                        } else if (cursor.getString(3).toString().equalsIgnoreCase("TATA INDICOM")) {
                            providerLogo.setImageResource(R.drawable.tataindicom);
                        } else if (cursor.getString(3).toString().equalsIgnoreCase("DATACOM")) {
                            providerLogo.setImageResource(R.drawable.datacom);
                        } else if (cursor.getString(3).toString().equalsIgnoreCase("ETISALAT")) {
                            providerLogo.setImageResource(R.drawable.etisalat);

                        } else if (cursor.getString(3).toString().equalsIgnoreCase("DOLPHIN")) {
                            providerLogo.setImageResource(R.drawable.dolphin);
                        } else if (cursor.getString(3).toString().equalsIgnoreCase("RELIANCE GSM")) {
                            providerLogo.setImageResource(R.drawable.relliance);

                        } else if (cursor.getString(3).toString().equalsIgnoreCase("UNINOR")) {
                            providerLogo.setImageResource(R.drawable.uninor);
                        } else if (cursor.getString(3).toString().equalsIgnoreCase("S TEL")) {
                            providerLogo.setImageResource(R.drawable.stel);

                        } else if (cursor.getString(3).toString().equalsIgnoreCase("MTS CDMA")) {
                            providerLogo.setImageResource(R.drawable.mts);
                            providerLogo.setImageResource(R.drawable.mts);

                        } else if (cursor.getString(3).toString().equalsIgnoreCase("TATA DOCOMO")) {
                            providerLogo.setImageResource(R.drawable.docomo);

                        } else if (cursor.getString(3).toString().equalsIgnoreCase("CELLONE GSM")) {
                            providerLogo.setImageResource(R.drawable.cellone);

                        } else if (cursor.getString(3).toString().equalsIgnoreCase("PING CDMA")) {
                            providerLogo.setImageResource(R.drawable.ping);

                        } else if (cursor.getString(3).toString().equalsIgnoreCase("SPICE")) {
                            providerLogo.setImageResource(R.drawable.spice);

                        } else if (cursor.getString(3).toString().equalsIgnoreCase("T24 (BIG BAZAAR)")) {
                            providerLogo.setImageResource(R.drawable.t24);

                        } else if (cursor.getString(3).toString().equalsIgnoreCase("VIRGIN MOBILE GSM")) {
                            providerLogo.setImageResource(R.drawable.virgin);

                        } else if (cursor.getString(3).toString().equalsIgnoreCase("WIND")) {
                            providerLogo.setImageResource(R.drawable.wind);

                        } else if (cursor.getString(3).toString().equalsIgnoreCase("H3G")) {
                            providerLogo.setImageResource(R.drawable.h3g);

                        } else if (cursor.getString(3).toString().equalsIgnoreCase("Mobilink")) {
                            providerLogo.setImageResource(R.drawable.mobilink);
                        } else if (cursor.getString(3).toString().equalsIgnoreCase("Zong")) {
                            providerLogo.setImageResource(R.drawable.zong);
                        } else if (cursor.getString(3).toString().equalsIgnoreCase("SCOM")) {
                            providerLogo.setImageResource(R.drawable.scom);
                        } else if (cursor.getString(3).toString().equalsIgnoreCase("Isle of Man")) {
                            providerLogo.setImageResource(R.drawable.ilse);
                        } else if (cursor.getString(3).toString().equalsIgnoreCase("Comcel")) {
                            providerLogo.setImageResource(R.drawable.comcel);
                        } else if (cursor.getString(3).toString().equalsIgnoreCase("DiGi")) {
                            providerLogo.setImageResource(R.drawable.digi);
                        } else if (cursor.getString(3).toString().equalsIgnoreCase("RighTel")) {
                            providerLogo.setImageResource(R.drawable.rightel);
                        } else if (cursor.getString(3).toString().equalsIgnoreCase("MTN Irancell")) {
                            providerLogo.setImageResource(R.drawable.irn);
                        } else {
                            providerLogo.setImageResource(R.drawable.notavailable);
                        }
                        // Only this path, rows present and a non-null prefix, sets the location
                        // text for country code 91.
                        locationView.setText(cursor.getString(4).toString());
                    }
                } else {
                    // Tapping OK is handled by DetailsDialogListener.
                    AlertDialog.Builder builder = new AlertDialog.Builder(DetailsActitity.this);
                    builder.setTitle("Location");
                    builder.setMessage("Please enter a Valid mobile number");
                    // The dialog is shown over this activity, and the cursor and database are
                    // still closed in finally right after.
                    builder.setPositiveButton("OK", new DetailsDialogListener(this));
                    AlertDialog dialog = builder.create();
                    dialog.show();
                }


            } else if (NumberLocatorFragment.selectedCountryCode.equalsIgnoreCase("92")) {
                // For country code 92 the location is always this fixed text; column 4 is not
                // read.
                locationView.setText("Pakisthan");
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    if (cursor.getString(3).toString().equalsIgnoreCase("Mobilink")) {
                        providerLogo.setImageResource(R.drawable.mobilink);
                    } else if (cursor.getString(3).toString().equalsIgnoreCase("Zong")) {
                        providerLogo.setImageResource(R.drawable.zong);
                    } else if (cursor.getString(3).toString().equalsIgnoreCase("SCOM")) {
                        providerLogo.setImageResource(R.drawable.scom);
                    } else {
                        providerLogo.setImageResource(R.drawable.notavailable);
                    }

                } else {
                    providerLogo.setImageResource(R.drawable.notavailable);
                }
            } else if (NumberLocatorFragment.selectedCountryCode.equalsIgnoreCase("98")) {
                locationView.setText("Iran");
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    if (cursor.getString(3).toString().equalsIgnoreCase("RighTel")) {
                        providerLogo.setImageResource(R.drawable.rightel);
                    } else if (cursor.getString(3).toString().equalsIgnoreCase("MTN Irancell")) {
                        providerLogo.setImageResource(R.drawable.irn);
                    } else {
                        providerLogo.setImageResource(R.drawable.notavailable);
                    }

                } else {
                    providerLogo.setImageResource(R.drawable.notavailable);
                }
                if (cursor.getCount() > 0) {
                    locationView.setText(cursor.getString(4).toString());
                }
            } else if (NumberLocatorFragment.selectedCountryCode.equalsIgnoreCase("44")) {
                // In this branch and those for 57, 60 and 64, a first row whose carrier matches
                // none of the listed names leaves the logo as the layout set it; only zero rows
                // sets notavailable.
                locationView.setText("United Kingdom");
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    if (cursor.getString(3).toString().equalsIgnoreCase("Isle of Man")) {
                        providerLogo.setImageResource(R.drawable.ilse);
                    }

                } else {
                    providerLogo.setImageResource(R.drawable.notavailable);
                }
            } else if (NumberLocatorFragment.selectedCountryCode.equalsIgnoreCase("57")) {
                locationView.setText("Columbia");
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    if (cursor.getString(3).toString().equalsIgnoreCase("Comcel")) {
                        providerLogo.setImageResource(R.drawable.comcel);
                    }

                } else {
                    providerLogo.setImageResource(R.drawable.notavailable);
                }
            } else if (NumberLocatorFragment.selectedCountryCode.equalsIgnoreCase("60")) {
                locationView.setText("Malaysia");
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    if (cursor.getString(3).toString().equalsIgnoreCase("DiGi")) {
                        providerLogo.setImageResource(R.drawable.digi);
                    }

                } else {
                    providerLogo.setImageResource(R.drawable.notavailable);
                }

            } else if (NumberLocatorFragment.selectedCountryCode.equalsIgnoreCase("39")) {
                locationView.setText("Italy");
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    if (cursor.getString(3).toString().equalsIgnoreCase("WIND")) {
                        providerLogo.setImageResource(R.drawable.wind);
                    } else if (cursor.getString(3).toString().equalsIgnoreCase("TIM")) {
                        providerLogo.setImageResource(R.drawable.notavailable);
                    } else if (cursor.getString(3).toString().equalsIgnoreCase("Vodafone")) {
                        providerLogo.setImageResource(R.drawable.vodafone);
                    } else if (cursor.getString(3).toString().equalsIgnoreCase("H3G")) {
                        providerLogo.setImageResource(R.drawable.h3g);
                    }
                } else {
                    providerLogo.setImageResource(R.drawable.notavailable);
                }
            } else if (NumberLocatorFragment.selectedCountryCode.equalsIgnoreCase("64")) {
                // The branch for country code 64 only recognizes one carrier name.
                locationView.setText("New  Zealand");
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    if (cursor.getString(3).toString().equalsIgnoreCase("Vodafone")) {
                        providerLogo.setImageResource(R.drawable.vodafone);
                    }

                } else {
                    providerLogo.setImageResource(R.drawable.notavailable);
                }
            }
        } catch (Exception e) {
            // Any exception in the lookup, such as a null selectedCountryCode or a null cursor, closes the
            // activity instead of leaving it half filled.
            this.finish();
        } finally {
            // Only the first row is read above, so the cursor and database are done with here.
            if (cursor != null) {
                // The finally block runs on every path, including after finish() in the catch, so
                // the cursor is closed whenever it was created.
                cursor.close();
            }
            // Closing the helper here means any later database use from this activity must reopen
            // it.
            dbHelper.close();
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu resource is inflated; returning true still lets the options menu be shown.
        getMenuInflater();

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item opens SettingsActivity, whichever item was chosen, with request code 0;
        // the result is not handled in the code above.
        Intent intent = new Intent(getApplicationContext(), SettingsActivity.class);
        startActivityForResult(intent, 0);
        return true;
    }

}
