/*
 * Shows a strip pinned to the bottom of the screen that describes the phone number passed in the
 * "_PHONE_NUMBER" extra. The operator and location come from a local prefix database, and the
 * contact name, photo and group names come from the contacts provider. onCreate splits the number
 * into a country code and a four-character prefix, queries DatabaseHelper and the contacts, then
 * hands the results to showPopup. showPopup inflates the strip, adds it to the WindowManager as a
 * separate overlay window and, when a network is connected, starts a native ad load. The overlay
 * lives outside the activity's own window, so the touch, button, back and stop paths remove it
 * through windowManager and finish the activity. The prefix cursor and database helper stay open
 * for the activity's life and are closed in onDestroy.
 */
package com.rensario.trueidcalller;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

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
import com.rensario.trueidcalller.callblocker.MainActivity;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import app.util.AppUtils;
import app.listeners.OutgoingNativeAdListener;
import app.listeners.OutgoingAdLoadListener;
import app.listeners.OutgoingInterstitialListener;
import app.listeners.DatabaseHelper;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The activity is its own click listener, so one onClick dispatches every button on the overlay by
 * view id.
 */
public class OutgoingActivity extends Activity implements View.OnClickListener {

    /**
     * Read from the contacts lookup in onCreate; photoUri may stay null, and then the default user
     * drawable is shown.
     */
    public String contactId, photoUri;
    public Button callButton, saveButton, blockButton, trackButton;
    public LayoutInflater layoutInflater;
    public TextView callerNameView, locationView, providerView;
    public ImageView providerImage,closeImage;
    public DatabaseHelper dbHelper;
    /**
     * numberPrefix first holds the raw extra and is then cut down to a four-character prefix,
     * while phoneNumber keeps the full number for display, calling and saving.
     */
    public String contactName, numberPrefix = null, phoneNumber = null, countryCode, groupNames;
    /**
     * Owned by the activity: opened in onCreate, read by showPopup for operator and location, and
     * closed only in onDestroy.
     */
    public Cursor prefixCursor;
    public WindowManager windowManager;
    /**
     * Root of the overlay; it is attached to windowManager rather than to the activity, so it must
     * be removed explicitly before or as the activity goes away.
     */
    public View popupView;
    /**
     * Static, so it holds the result of the most recent isNetworkAvailable check made by any
     * instance.
     */
    public static Boolean networkAvailable;
    public CircleImageView profileImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A transparent, untitled full-screen window lets the underlying screen show through, so
        // the overlay strip is all the user sees.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        numberPrefix = getIntent().getStringExtra("_PHONE_NUMBER");

        if (numberPrefix != null) {

            phoneNumber = numberPrefix;

            // Example for 13 characters, "+919812345678": substring(1,3) gives country "91" and
            // substring(3,7) gives prefix "9812", skipping the leading '+'.
            if (numberPrefix.length() == 13) {
                countryCode = numberPrefix.substring(1, 3);
                numberPrefix = numberPrefix.substring(3, 7);
                Log.d("Receiver", AppUtils.newStringBuilder("").append(countryCode)
                        .append("\n").append(numberPrefix).toString());
            } else if (numberPrefix.length() == 10 || numberPrefix.length() == 11) {
                // For 10 characters, "9812345678", the country code is fixed to "91" and the
                // prefix is "9812"; for 11 characters the first four are also taken, so
                // "09812345678" gives "0981".
                countryCode = "91";
                numberPrefix = numberPrefix.substring(0, 4);
            } else if (numberPrefix.length() == 12) {
                // For 12 characters, "919812345678": the country code is "91" and the prefix is
                // "9812".
                countryCode = numberPrefix.substring(0, 2);
                numberPrefix = numberPrefix.substring(2, 6);
            }

            // The database is created and opened before fetchDetails needs it, even when the
            // lookup below is skipped; onDestroy closes it.
            dbHelper = new DatabaseHelper(this);
            dbHelper.createDatabase();
            dbHelper.openDatabase();

            // Numbers of any other length leave the country code unset
            if (numberPrefix.length() > 0 && countryCode != null && countryCode.length() > 0) {
                prefixCursor = dbHelper.fetchDetails(numberPrefix, countryCode);
                // With an operator row the popup is shown whether or not the number is a saved
                // contact; without one, a contact match is required, as the else branch shows.
                if (prefixCursor.getCount() > 0) {
                    ContentResolver contentResolver = getContentResolver();
                    // Uri.encode keeps characters such as '+' in the number from being read as URI
                    // syntax in the filter path.
                    Cursor cursor = contentResolver.query(Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_FILTER_URI,
                            Uri.encode(phoneNumber)), null, null, null, null);
                    Log.e("Lifecycle", AppUtils.newStringBuilder("Cursor Length").append(cursor.getCount()).toString());
                    if (cursor.moveToFirst()) {
                        try {
                            contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.CONTACT_ID));
                            contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
                            Log.v("contact_name", "" + contactName);
                            photoUri = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.PHOTO_URI));
                            // Group names need the contact id read just above, so this lookup must
                            // come after it.
                            groupNames = getGroupNames(contentResolver, contactId);
                        } catch (CursorIndexOutOfBoundsException e) {

                        }
                    }
                    cursor.close();
                } else {
                    ContentResolver contentResolver = getContentResolver();
                    Cursor cursor = contentResolver.query(Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_FILTER_URI,
                            Uri.encode(phoneNumber)), null, null, null, null);

                    // When the prefix has no row and the number matches no contact, the activity
                    // finishes before showPopup, so no overlay is added at all.
                    if (cursor == null || !cursor.moveToFirst()) {
                        if (cursor != null) {
                            cursor.close();
                        }
                        finish();
                        return;
                    }
                    try {
                        contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.CONTACT_ID));
                        contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
                        Log.v("contact_name", "" + contactName);
                        photoUri = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.PHOTO_URI));
                        groupNames = getGroupNames(contentResolver, contactId);
                    } catch (CursorIndexOutOfBoundsException e) {

                    }
                    cursor.close();
                }
            }
            // prefixCursor is still null here when the number's length matched no rule, and
            // showPopup then shows the not-found texts.
            showPopup(prefixCursor, this, contactName, photoUri, groupNames);
        } else {
            // Without the extra, both lookups are skipped; phoneNumber stays null, so the caller
            // name is shown blank.
            showPopup(null, this, null, null, null);
        }
    }

    /**
     * Returns the titles of the contact's groups joined with ", ", leaving out groups flagged
     * AUTO_ADD or FAVORITES, or null when the contact has no membership rows or no matching group
     * rows. It first collects group row ids, then builds one "?" placeholder per id so the ids go
     * in as bound selection arguments: with ids {"3","7"} the selection becomes "_id IN (?,?)".
     */
    public final String getGroupNames(ContentResolver contentResolver, String contactId) {
        Cursor groupMemberShipCursor = contentResolver.query(ContactsContract.Data.CONTENT_URI,
                new String[]{ContactsContract.Data.CONTACT_ID, ContactsContract.CommonDataKinds.GroupMembership.GROUP_ROW_ID},
                ContactsContract.Data.MIMETYPE + "=? AND " + ContactsContract.Data.CONTACT_ID + "=?",
                new String[]{ContactsContract.CommonDataKinds.GroupMembership.CONTENT_ITEM_TYPE, contactId},
                null);
        String groupIdSelectionQuery = "";
        if (groupMemberShipCursor != null && groupMemberShipCursor.moveToFirst()) {
            // The array is sized from the row count, so the loop reads each membership row exactly
            // once.
            String[] ids = new String[groupMemberShipCursor.getCount()];

            for (int i = 0; i < ids.length; i++) {
                ids[i] = groupMemberShipCursor.getString(groupMemberShipCursor
                        .getColumnIndex(ContactsContract.CommonDataKinds.GroupMembership.GROUP_ROW_ID));
                groupIdSelectionQuery = AppUtils.concatStrings(groupIdSelectionQuery, "?");
                if (i < ids.length - 1) {
                    groupIdSelectionQuery = AppUtils.concatStrings(groupIdSelectionQuery, ",");
                }
                groupMemberShipCursor.moveToNext();
            }
            // The membership cursor is closed here because the ids are already copied into the
            // array the second query uses.
            groupMemberShipCursor.close();

        Cursor cursor =
                contentResolver.query(ContactsContract.Groups.CONTENT_URI,
                        new String[]{ContactsContract.Groups._ID, ContactsContract.Groups.TITLE,
                                ContactsContract.Groups.AUTO_ADD, ContactsContract.Groups.FAVORITES},
                        ContactsContract.Groups._ID + " IN (" + groupIdSelectionQuery + ")", ids,
                        null);
            String groupNames = "";
        if (cursor != null && cursor.moveToFirst()) {

            // The loop ends either by stepping past the last row or by the break taken once the
            // last row has been added.
            while (!cursor.isAfterLast()) {
                int is_add = cursor.getInt(cursor.getColumnIndex(ContactsContract.Groups.AUTO_ADD));
                int is_fav = cursor.getInt(cursor.getColumnIndex(ContactsContract.Groups.FAVORITES));
                // Only groups with neither flag equal to 1 are kept; for example rows titled
                // "Work" (0,0), "Starred" (0,1) and "Family" (0,0) give "Work, Family".
                if (is_add != 1 && is_fav != 1) {
                    String groupName = AppUtils.newStringBuilder(groupNames.isEmpty() ? "" : groupNames + ", ")
                            .append(cursor.getString(cursor.getColumnIndex(ContactsContract.Groups.TITLE))).toString();
                    if (!cursor.isLast()) {
                        // The separator goes before each name after the first, so a skipped last
                        // row leaves none at the end.
                        cursor.moveToNext();
                        groupNames = groupName;
                    } else {
                        groupNames = groupName;
                        break;
                    }
                } else {
                    cursor.moveToNext();
                }
            }
            cursor.close();
            return groupNames;
        }
            if (cursor != null) {
                cursor.close();
            }
        } else if (groupMemberShipCursor != null) {
            groupMemberShipCursor.close();
        }
        // Reached when no membership rows or no group rows were found, so callers receive null
        // rather than an empty string.
        return null;
    }


    /**
     * Builds the overlay and adds it to windowManager on every path. The cursor decides the texts:
     * null or empty gives the fixed not-found texts, and otherwise the first row gives the
     * operator image, the operator name from column 3 and the location from column 4.
     */
    @SuppressLint("WrongConstant")
    public final void showPopup(Cursor resultCursor, OutgoingActivity outgoingActivity, String contactName, String photoUri, String groupNames) {
        layoutInflater = (LayoutInflater) outgoingActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        windowManager = (WindowManager) outgoingActivity.getSystemService(Context.WINDOW_SERVICE);
        int LAYOUT_FLAG;

        // NOT_FOCUSABLE keeps key input going to the screen behind, and WATCH_OUTSIDE_TOUCH lets
        // the window be told of touches that land outside it.
        int flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;

        // From Android O, apps must use TYPE_APPLICATION_OVERLAY for windows drawn over other
        // apps; the older phone type is used only below that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_PRIORITY_PHONE;
        }

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                LAYOUT_FLAG,
                flags,
                PixelFormat.TRANSPARENT);
        // These lines replace the size and format given to the constructor: full width, content
        // height, translucent and anchored at the bottom, which makes a bottom strip instead of a
        // full-screen window.
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.gravity = Gravity.BOTTOM;
        popupView = layoutInflater.inflate(R.layout.toast_custom_layout1, null);

        // The ad load starts only when a network is connected; the overlay is shown either way,
        // and the ad fills in later through the listener given the popup view.
        networkAvailable = isNetworkAvailable();
        if (networkAvailable) {
            showAdmobNativeAd(popupView);
        }
        profileImage = (CircleImageView) popupView.findViewById(R.id.profile_pic);
        if (!TextUtils.isEmpty(photoUri)) {
            profileImage.setImageURI(Uri.parse(photoUri));
        } else {
            profileImage.setImageDrawable(getResources().getDrawable(R.drawable.pop_user));
        }
        callerNameView = (TextView) popupView.findViewById(R.id.caller_name);
        if (!TextUtils.isEmpty(contactName)) {
            callerNameView.setText(contactName);
        } else {
            // When there is no contact name the number itself is shown, but a null number or this
            // one fixed value gives an empty label.
            callerNameView.setText(phoneNumber == null || phoneNumber.equals("8888888888") ? "" : phoneNumber);
        }
        providerImage = (ImageView) popupView.findViewById(R.id.privider_image);
        providerView = (TextView) popupView.findViewById(R.id.privider);
        locationView = (TextView) popupView.findViewById(R.id.location);

        callButton = (Button) popupView.findViewById(R.id.pop_call);
        saveButton = (Button) popupView.findViewById(R.id.pop_save);
        blockButton = (Button) popupView.findViewById(R.id.pop_block);
        trackButton = (Button) popupView.findViewById(R.id.pop_track);

        callButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        blockButton.setOnClickListener(this);
        trackButton.setOnClickListener(this);

        closeImage = (ImageView) popupView.findViewById(R.id.close);
        closeImage.setOnClickListener(this);

        if (resultCursor == null) {
            locationView.setText("Place not found");
            providerView.setText("Operator not found");
            if (popupView != null)
                windowManager.addView(popupView, layoutParams);
        } else if (resultCursor.getCount() > 0) {
            // Only the first prefix row is used, even if fetchDetails returned more than one.
            resultCursor.moveToFirst();
            // The operator name is checked against a fixed list in order and the first match picks
            // the logo; any other name gets the not-available image.
            if (resultCursor.getString(3).toString().equalsIgnoreCase("idea")) {
                providerImage.setImageResource(R.drawable.idea);
            } else if (AppUtils.isCursorValueEqual(resultCursor, 3, "airtel")) {
                providerImage.setImageResource(R.drawable.airtel);
            } else if (AppUtils.isCursorValueEqual(resultCursor, 3, "vodafone")) {
                providerImage.setImageResource(R.drawable.vodafone);
            } else if (AppUtils.isCursorValueEqual(resultCursor, 3, "aircel")) {
                providerImage.setImageResource(R.drawable.aircel);
            } else if (AppUtils.isCursorValueEqual(resultCursor, 3, "RELIANCE CDMA")) {
                providerImage.setImageResource(R.drawable.relliance);
            } else if (AppUtils.isCursorValueEqual(resultCursor, 3, "CELLONE GSM")) {
                providerImage.setImageResource(R.drawable.cellone);
            } else if (AppUtils.isCursorValueEqual(resultCursor, 3, "LOOP MOBILE")) {
                providerImage.setImageResource(R.drawable.loop);
            } else if (AppUtils.isCursorValueEqual(resultCursor, 3, "TATA INDICOM")) {
                providerImage.setImageResource(R.drawable.tataindicom);
            } else if (AppUtils.isCursorValueEqual(resultCursor, 3, "DATACOM")) {
                providerImage.setImageResource(R.drawable.datacom);
            } else if (AppUtils.isCursorValueEqual(resultCursor, 3, "ETISALAT")) {
                providerImage.setImageResource(R.drawable.etisalat);
            } else if (AppUtils.isCursorValueEqual(resultCursor, 3, "DOLPHIN")) {
                providerImage.setImageResource(R.drawable.dolphin);
            } else if (AppUtils.isCursorValueEqual(resultCursor, 3, "RELIANCE GSM")) {
                providerImage.setImageResource(R.drawable.relliance);
            } else if (AppUtils.isCursorValueEqual(resultCursor, 3, "UNINOR")) {
                providerImage.setImageResource(R.drawable.uninor);
            } else if (AppUtils.isCursorValueEqual(resultCursor, 3, "S TEL")) {
                providerImage.setImageResource(R.drawable.stel);
            } else if (AppUtils.isCursorValueEqual(resultCursor, 3, "MTS CDMA")) {
                providerImage.setImageResource(R.drawable.mts);
            } else if (AppUtils.isCursorValueEqual(resultCursor, 3, "TATA DOCOMO")) {
                providerImage.setImageResource(R.drawable.docomo);
            } else if (AppUtils.isCursorValueEqual(resultCursor, 3, "CELLONE GSM")) {
                providerImage.setImageResource(R.drawable.cellone);
            } else if (AppUtils.isCursorValueEqual(resultCursor, 3, "PING CDMA")) {
                providerImage.setImageResource(R.drawable.ping);
            } else if (AppUtils.isCursorValueEqual(resultCursor, 3, "SPICE")) {
                providerImage.setImageResource(R.drawable.spice);
            } else if (AppUtils.isCursorValueEqual(resultCursor, 3, "T24 (BIG BAZAAR)")) {
                providerImage.setImageResource(R.drawable.t24);
            } else if (AppUtils.isCursorValueEqual(resultCursor, 3, "VIRGIN MOBILE GSM")) {
                providerImage.setImageResource(R.drawable.virgin);
            } else if (AppUtils.isCursorValueEqual(resultCursor, 3, "WIND")) {
                providerImage.setImageResource(R.drawable.wind);
            } else if (AppUtils.isCursorValueEqual(resultCursor, 3, "Vodafone")) {
                providerImage.setImageResource(R.drawable.vodafone);
            } else if (AppUtils.isCursorValueEqual(resultCursor, 3, "H3G")) {
                providerImage.setImageResource(R.drawable.h3g);
            } else if (AppUtils.isCursorValueEqual(resultCursor, 3, "Mobilink")) {
                providerImage.setImageResource(R.drawable.mobilink);
            } else if (AppUtils.isCursorValueEqual(resultCursor, 3, "Zong")) {
                providerImage.setImageResource(R.drawable.zong);
            } else if (AppUtils.isCursorValueEqual(resultCursor, 3, "SCOM")) {
                providerImage.setImageResource(R.drawable.scom);
            } else if (AppUtils.isCursorValueEqual(resultCursor, 3, "Isle of Man")) {
                providerImage.setImageResource(R.drawable.ilse);
            } else if (AppUtils.isCursorValueEqual(resultCursor, 3, "Comcel")) {
                providerImage.setImageResource(R.drawable.comcel);
            } else if (AppUtils.isCursorValueEqual(resultCursor, 3, "DiGi")) {
                providerImage.setImageResource(R.drawable.digi);
            } else if (AppUtils.isCursorValueEqual(resultCursor, 3, "RighTel")) {
                providerImage.setImageResource(R.drawable.rightel);
            } else if (AppUtils.isCursorValueEqual(resultCursor, 3, "MTN Irancell")) {
                providerImage.setImageResource(R.drawable.irn);
            } else if (AppUtils.isCursorValueEqual(resultCursor, 3, "Jio")) {
                providerImage.setImageResource(R.drawable.jio);
            } else {
                providerImage.setImageResource(R.drawable.notavailable);
            }
            // Column 4 holds the location text and column 3 the operator name shown beside the
            // logo.
            locationView.setText(resultCursor.getString(4).toString());
            providerView.setText(resultCursor.getString(3).toString());
            if (popupView != null)
                windowManager.addView(popupView, layoutParams);
        } else {

            // An empty prefix result is reachable here only when a contact matched, because the
            // empty-result branch in onCreate finishes when none does.
            locationView.setText("Place not found");
            providerView.setText("Operator not found");
            if (popupView != null)
                windowManager.addView(popupView, layoutParams);
        }
    }

    @SuppressLint("WrongConstant")
    public void populateAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView unifiedNativeAdView) {
        VideoController vc = nativeAd.getVideoController();

        // Video lifecycle events go to a listener holding this activity.
        vc.setVideoLifecycleCallbacks(new OutgoingInterstitialListener(this));

        MediaView mediaView = unifiedNativeAdView.findViewById(R.id.ad_media);
        ImageView mainImageView = unifiedNativeAdView.findViewById(R.id.ad_image);
        // Video ads use the media view, all others the first image
        if (vc.hasVideoContent()) {
            unifiedNativeAdView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            unifiedNativeAdView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);

            // Non-video ads show the first image from the ad's image list.
            mainImageView.setImageDrawable(nativeAd.getImages().get(0).getDrawable());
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
        ((TextView) unifiedNativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) unifiedNativeAdView.getBodyView()).setText(nativeAd.getBody());
        ((TextView) unifiedNativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // Optional assets are hidden when missing.
        // A missing icon uses GONE and frees its space. The other optional assets use INVISIBLE,
        // which keeps their place in the layout.
        if (nativeAd.getIcon() == null) {
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            unifiedNativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            unifiedNativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            unifiedNativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) unifiedNativeAdView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            unifiedNativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) unifiedNativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        unifiedNativeAdView.setNativeAd(nativeAd);
    }

    /**
     * Show a native ad from AdMob Networks
     */
    public void showAdmobNativeAd(View view) {

        // Sets up a native ad request: SDK initialisation, a loader builder for the native ad
        // unit, then the listener, the ad options and the ad listener. Each registration catches
        // its own RemoteException and only logs it, so one failed step does not stop the later
        // ones.
        MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.admob_app_id));

        String adUnitId = getResources().getString(R.string.admob_native);
        Preconditions.checkNotNull(this, "context cannot be null");
        AdLoaderBuilderDelegate builder = AppUtils.buildAd(AdClient.getLoaderBuilderFactory(), this, adUnitId);

        // The listener gets both this activity and the overlay view, so a loaded ad can be placed
        // into the popup.
        OutgoingNativeAdListener nativeAdListener = new OutgoingNativeAdListener(this, view);
        try {
            builder.addUnifiedNativeAdListener(new UnifiedNativeAdListenerWrapper(nativeAdListener));
        } catch (RemoteException e) {
            AdLog.w("Failed to add google native ad listener", e);
        }

        NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
        // Default video options are applied, so video ads use the SDK's default playback settings.
        adOptionsBuilder.setVideoOptions(new VideoOptions.Builder().build());
        NativeAdOptions adOptions = adOptionsBuilder.build();

        try {
            builder.setNativeAdOptions(new NativeAdOptionsParcel(adOptions));
        } catch (RemoteException e) {
            AdLog.w("Failed to specify native ad options", e);
        }

        OutgoingAdLoadListener adLoadListener = new OutgoingAdLoadListener(this);
        try {
            builder.setAdListener(new AdListenerWrapper(adLoadListener));
        } catch (RemoteException e) {
            AdLog.w("Failed to set AdListener.", e);
        }

        AdLoader adLoader;
        try {
            adLoader = new AdLoader(this, builder.build());
        } catch (RemoteException e) {
            AdLog.e("Failed to build AdLoader.", e);
            adLoader = null;
        }

        // Only a loader that built without a RemoteException sends a request; otherwise no ad is
        // loaded and the overlay stays without one.
        if (adLoader != null) {
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Returns true as soon as any network reported by the system is CONNECTED; no connectivity
     * service, no network list or no connected entry all give false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo[] infos = connectivityManager.getAllNetworkInfo();
            if (infos != null) {
                for (NetworkInfo aInfo : infos) {
                    if (aInfo.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isFinishing()) {
            if (windowManager != null && popupView != null) {
                windowManager.removeView(popupView);
                finish();
            }
        }
        // The touch is always reported as handled, even when nothing was removed.
        return true;
    }

    @Override
    public void onDestroy() {
        // Resources are released on every destroy; the overlay is removed here only when the
        // activity was not already finishing, because the finishing paths have removed it already.
        super.onDestroy();
        Log.d("Lifecycle", "onDestroy");
        if (prefixCursor != null) {
            prefixCursor.close();
        }
        if (dbHelper != null) {
            dbHelper.close();
        }
        if (!isFinishing()) {
            if (windowManager != null && popupView != null) {
                windowManager.removeView(popupView);
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (windowManager != null) {
            windowManager.removeView(popupView);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("Lifecycle", "onPause");

    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("Lifecycle", "onsStop");
        if (!isFinishing()) {
            if (windowManager != null && popupView != null) {
                windowManager.removeView(popupView);
                finish();
            }
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.close) {
            if (windowManager != null) {
                windowManager.removeView(popupView);
                finish();
            }
        }

        if (v.getId() == R.id.pop_call) {

            if (popupView != null) {
                // The overlay is removed before the call starts, so it does not cover the dialler;
                // a null phoneNumber shows a toast instead.
                windowManager.removeView(popupView);
                finish();
            }
            // ACTION_CALL needs the CALL_PHONE permission. Any exception while starting the call
            // is caught here and shown to the user.
            try {
                if (phoneNumber != null) {
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    intent.setData(Uri.parse("tel:" + phoneNumber));
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), "Unable to Fetch Number", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "Unable to make the call", Toast.LENGTH_LONG).show();
            }
        }

        if (v.getId() == R.id.pop_block) {
            if (popupView != null) {
                // Opens the blocking screen, then removes the overlay and finishes.
                AppUtils.launchActivity(this, MainActivity.class);
                windowManager.removeView(popupView);
                finish();
            }
        }

        if (v.getId() == R.id.pop_save) {
            if (popupView != null) {
                // Opens the contacts insert screen prefilled with the looked-up name, which may be
                // null, and the full number.
                Intent intent = new Intent(Intent.ACTION_INSERT);
                intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
                intent.putExtra(ContactsContract.Intents.Insert.NAME, contactName);
                intent.putExtra(ContactsContract.Intents.Insert.PHONE, phoneNumber);
                startActivity(intent);
                windowManager.removeView(popupView);
                finish();
            }
        }

        if (v.getId() == R.id.pop_track) {

            if (popupView != null) {
                // Opens the number locator screen through the same launch helper, then closes the
                // overlay and the activity.
                AppUtils.launchActivity(this, NumberLocatorFragment.class);
                windowManager.removeView(popupView);
                finish();
            }
        }
    }
}
