/*
 * Runs the caller-ID and number-locator screens under Robolectric on the JVM. A fake contacts
 * provider, registered before each test, answers phone-lookup queries from the CONTACTS map, so
 * each test controls whether a number has a saved name. Helpers build the popup activity from an
 * intent, read texts and drawable resource ids from its views, and list the views in the window
 * manager's overlay. click and find drive whole flows and return what they start. The assertions
 * check operator, place, name and logo together, so any change in the asset database's rows shows
 * up here.
 */
package com.rensario.trueidcalller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.rensario.trueidcalller.callblocker.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Caller ID after a call (PhoneCallReceiver → OutgoingActivity's overlay), its buttons, and the
 * number locator (NumberLocatorFragment → DetailsActitity), all against the truecall asset DB.
 */
@RunWith(RobolectricTestRunner.class)
public class CallerIdTest {

    /** Saved contacts, number → name, answered on the phone-lookup URI the popup queries. */
    static final Map<String, String> CONTACTS = new HashMap<>();

    /** Stands in for the platform's contacts provider (none runs under the host). */
    public static class ContactsProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            // Only the phone-lookup filter path is answered; any other contacts URI gets null
            // rather than a cursor.
            if (!uri.getPath().contains("/phones/filter/")) return null;
            MatrixCursor c = new MatrixCursor(new String[]{ContactsContract.PhoneLookup.CONTACT_ID,
                    ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.PhoneLookup.PHOTO_URI});
            // The filter URI's last segment is the number as queried, so keys in CONTACTS must
            // match that exact form; an unsaved number gets an empty cursor with the same columns.
            String name = CONTACTS.get(uri.getLastPathSegment());
            if (name != null) c.addRow(new Object[]{"1", name, null});
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // CONTACTS is static, so it is emptied before each test to keep one test's saved names out
        // of the next.
        CONTACTS.clear();
        // Registered under ContactsContract.AUTHORITY so that lookups on the contacts content URIs
        // reach ContactsProvider.
        Robolectric.buildContentProvider(ContactsProvider.class).create(ContactsContract.AUTHORITY);
    }

    /** Runs the OutgoingActivity the IDLE broadcast would start for number. */
    OutgoingActivity popup(String number) {
        // The number travels in the "_PHONE_NUMBER" extra.
        Intent i = new Intent(app, OutgoingActivity.class).putExtra("_PHONE_NUMBER", number);
        // setup() runs the full create, start and resume sequence, so the overlay is already added
        // when this returns.
        return Robolectric.buildActivity(OutgoingActivity.class, i).setup().get();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static int logo(View root, int id) {
        // Compares drawables by the resource id they were created from rather than by their image.
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static List<View> overlays(Context activity) {
        // Returns the views added through the window manager, which is where the popup's overlay
        // goes instead of the activity's own window.
        ShadowWindowManagerImpl wm = Shadow.extract(activity.getSystemService(Context.WINDOW_SERVICE));
        return wm.getViews();
    }

    @Test
    public void idleBroadcastShowsOperatorPlaceAndContactName() {
        CONTACTS.put("9810012345", "Asha Rao");
        // Sends the phone-state broadcast with state IDLE and the caller's number; idling the main
        // looper below lets the receiver run and start the activity.
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "9810012345"));
        shadowOf(Looper.getMainLooper()).idle();
        // The receiver's only visible result is the next started activity; that same intent is
        // then used to build the activity.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(OutgoingActivity.class.getName(), started.getComponent().getClassName());

        OutgoingActivity activity = Robolectric.buildActivity(OutgoingActivity.class, started).setup().get();
        // The popup must be attached as an overlay, not just created.
        assertTrue(overlays(activity).contains(activity.popupView));
        View popup = activity.popupView;
        // A saved contact's name is shown, and this number's series maps to an operator name, a
        // telecom region and that operator's logo.
        assertEquals("Asha Rao", text(popup, R.id.caller_name));
        assertEquals("Airtel", text(popup, R.id.privider));
        assertEquals("Delhi Telecom Region", text(popup, R.id.location));
        assertEquals(R.drawable.airtel, logo(popup, R.id.privider_image));
    }

    @Test
    public void numberFormsGiveCountryCodeAndPrefix() {
        // 13 characters: "+" and a two-digit country code; 12: the code without "+".
        View popup = popup("+919811012345").popupView;
        // The 13-character +91 form resolves to an operator and its logo like the plain national
        // number.
        assertEquals("Vodafone", text(popup, R.id.privider));
        assertEquals(R.drawable.vodafone, logo(popup, R.id.privider_image));
        // The 12-character form with code 92 gives the country name as the place.
        popup = popup("923001234567").popupView;
        assertEquals("Mobilink", text(popup, R.id.privider));
        assertEquals("Pakistan", text(popup, R.id.location));
        // Not a saved contact: the number stands in for the name.
        assertEquals("923001234567", text(popup, R.id.caller_name));
    }

    @Test
    public void prefixWithoutRowShowsNotFoundTextsInTheirOwnViews() {
        // A saved name still shows when the series has no row, and each not-found text goes to its
        // own view: place to location, operator to privider.
        CONTACTS.put("9000012345", "Ravi");
        View popup = popup("9000012345").popupView;
        assertEquals("Ravi", text(popup, R.id.caller_name));
        assertEquals("Place not found", text(popup, R.id.location));
        assertEquals("Operator not found", text(popup, R.id.privider));
        // A length with no country code skips the lookup: the same texts.
        popup = popup("12345").popupView;
        assertEquals("12345", text(popup, R.id.caller_name));
        assertEquals("Place not found", text(popup, R.id.location));
        assertEquals("Operator not found", text(popup, R.id.privider));
        // No row and no contact: nothing is shown, and the screen finishes in onCreate (so the
        // system never shows its window).
        int shown = overlays(app).size();
        OutgoingActivity unknown = Robolectric.buildActivity(OutgoingActivity.class,
                new Intent(app, OutgoingActivity.class).putExtra("_PHONE_NUMBER", "9000099999")).create().get();
        assertNull(unknown.popupView);
        // The overlay count is unchanged, so no view was added.
        assertEquals(shown, overlays(unknown).size());
        assertTrue(unknown.isFinishing());
    }

    @Test
    public void idleBroadcastWithoutNumberShowsEmptyPopup() {
        // There is no incoming-number extra: the popup still opens, with an empty name and the
        // operator not-found text.
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        OutgoingActivity activity = Robolectric.buildActivity(OutgoingActivity.class, started).setup().get();
        assertEquals("", text(activity.popupView, R.id.caller_name));
        assertEquals("Operator not found", text(activity.popupView, R.id.privider));
    }

    /** Clicks id on a fresh popup for 9810012345; the overlay must be gone and the screen finishing. */
    Intent click(int id) {
        // Each call builds a new popup, so every button is checked on a fresh overlay.
        OutgoingActivity activity = popup("9810012345");
        View popup = activity.popupView;
        popup.findViewById(id).performClick();
        // Every button, close included, removes the overlay and finishes the screen before the
        // started intent is read.
        assertFalse(overlays(activity).contains(popup));
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void overlayButtonsCallSaveBlockTrackAndClose() {
        CONTACTS.put("9810012345", "Asha Rao");
        // The call button dials directly, with ACTION_CALL and a tel: URI.
        Intent call = click(R.id.pop_call);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:9810012345", call.getDataString());
        // The save button opens a contact insert, with the number and the looked-up name as
        // extras.
        Intent save = click(R.id.pop_save);
        assertEquals(Intent.ACTION_INSERT, save.getAction());
        assertEquals(ContactsContract.Contacts.CONTENT_TYPE, save.getType());
        assertEquals("9810012345", save.getStringExtra(ContactsContract.Intents.Insert.PHONE));
        assertEquals("Asha Rao", save.getStringExtra(ContactsContract.Intents.Insert.NAME));
        // The block button opens the call blocker's MainActivity, and the track button opens the
        // number locator.
        assertEquals(MainActivity.class.getName(), click(R.id.pop_block).getComponent().getClassName());
        assertEquals(NumberLocatorFragment.class.getName(), click(R.id.pop_track).getComponent().getClassName());
        // The close button starts nothing, so the next started activity is null.
        assertNull(click(R.id.close));
    }

    /**
     * On a fresh number locator, picks the spinner entry at country, types number and clicks Find.
     * Returns the DetailsActitity it starts, or null when it starts none.
     */
    DetailsActitity find(int country, String number) {
        // setup() inflates the locator; the spinner selection and the looper idle let its
        // selection callback run before the number is typed and Find is clicked.
        NumberLocatorFragment locator = Robolectric.buildActivity(NumberLocatorFragment.class).setup().get();
        ((Spinner) locator.findViewById(R.id.country_code)).setSelection(country);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) locator.findViewById(R.id.mobile_number)).setText(number);
        locator.findViewById(R.id.find).performClick();
        Intent next = shadowOf(locator).getNextStartedActivity();
        // Builds the started DetailsActitity from the same intent so that its views can be
        // inspected.
        return next == null ? null : Robolectric.buildActivity(DetailsActitity.class, next).setup().get();
    }

    @Test
    public void findShowsOperatorLogoAndPlaceForIndia() {
        // Spinner entry 0 is India; this number's series gives the operator logo and the telecom
        // region.
        View details = find(0, "9810012345").getWindow().getDecorView();
        assertEquals(R.drawable.airtel, logo(details, R.id.network_provider));
        assertEquals("Delhi Telecom Region", text(details, R.id.location));
    }

    @Test
    public void otherCountriesShowTheCountryName() {
        // Entry 3 is Pakistan: the place is the country name, and the logo comes from the number's
        // series.
        View details = find(3, "3001234567").getWindow().getDecorView();
        assertEquals("Pakisthan", text(details, R.id.location));
        assertEquals(R.drawable.mobilink, logo(details, R.id.network_provider));
        // Iran puts the row's place in place of the country name, with an Iranian operator's logo.
        details = find(1, "9351234567").getWindow().getDecorView();
        assertEquals("Tehran", text(details, R.id.location));
        assertEquals(R.drawable.irn, logo(details, R.id.network_provider));
        // A series with no row: the country name and the "not available" logo.
        details = find(4, "7000000000").getWindow().getDecorView();
        assertEquals("United Kingdom", text(details, R.id.location));
        assertEquals(R.drawable.notavailable, logo(details, R.id.network_provider));
    }

    @Test
    public void onlyFourOrTenDigitsAreSearched() {
        // Lengths of 3, 5 and 11 digits are rejected with a dialog and no details screen; the
        // dialog's OK button closes it once the looper runs.
        for (String wrong : new String[]{"981", "98100", "98100123456"}) {
            assertNull(find(0, wrong));
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Please enter a valid mobile Number", shadowOf(dialog).getMessage().toString());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
        }
        // A four-digit series is accepted and looked up like a ten-digit number.
        View details = find(0, "9811").getWindow().getDecorView();
        assertEquals(R.drawable.vodafone, logo(details, R.id.network_provider));
    }

    @Test
    public void indianSeriesWithoutRowShowsInvalidDialogWhoseOkClosesTheScreen() {
        // Here the details screen does start, and the dialog comes from it. Its message differs in
        // case from the locator's length dialog, so the assertion tells the two apart, and its OK
        // button finishes the details screen.
        DetailsActitity details = find(0, "1234567890");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please enter a Valid mobile number", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(details.isFinishing());
    }
}
