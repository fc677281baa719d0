/*
 * Exercises the GPS-history part of the app under Robolectric. It covers two location services
 * that turn a known or updated location into a stored, reverse-geocoded row, the screens that
 * list, copy and delete those rows, the screens that write interval and map-type preferences, the
 * map and route screens, and two database helpers. Tests feed locations through the shadow
 * LocationManager and addresses through the AnyGeocoder shadow, then read results back through
 * storedRows. Geocoding runs on ReverseGeocodeThread instances whose results reach the database
 * via the main looper, so service tests call geocodedRows before checking rows.
 */
package com.rensario.trueidcalller.gpstracker;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.rensario.trueidcalller.MapActivity;
import com.rensario.trueidcalller.R;
import com.rensario.trueidcalller.locationhistory.HistoryService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.prirolia.LocationDbHelper;
import app.prirolia.NavigationDbHelper;
import app.location.ReverseGeocodeThread;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GpsHistoryTest {

    /**
     * The tests rely on a fresh application per test: the first service test expects an empty
     * history before it starts.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    @Config(shadows = AnyGeocoder.class)
    public void historyServiceStoresTheFixWithTheGeocodedAddress() throws Exception {
        // The service gets a location only after this grant; the second test shows that without it
        // nothing is stored.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        giveFixAndAddress(12.5, 77.6, "MG Road, Bengaluru");
        // The list screens' helper may create the table before the service's helper writes to it.
        assertEquals(0, storedRows().length);

        // Create, then startCommand with flags 0 and start id 1, runs the service for one start;
        // its row appears only after geocodedRows.
        Robolectric.buildService(HistoryService.class, new Intent(app, HistoryService.class)).create().startCommand(0, 1);

        String[] row = geocodedRows()[0];
        // Date and time are joined by a newline, e.g. 01:Jan:2024, newline, 10:00:00; the row text
        // doubles as the failure message.
        assertTrue(row[0], row[0].matches("\\d\\d:\\w{3}:\\d{4}\n\\d\\d:\\d\\d:\\d\\d"));
        // A delta of 0 requires the stored text to parse back to exactly the given coordinates.
        assertEquals(12.5, Double.parseDouble(row[1]), 0);
        assertEquals(77.6, Double.parseDouble(row[2]), 0);
        // With an address, the text is the coordinates, a blank line, Address: and the geocoder's
        // first address line.
        assertEquals("Latitude: 12.5 Longitude: 77.6\n\nAddress:\nMG Road, Bengaluru", row[3]);
    }

    @Test
    public void historyServiceStoresTheFallbackTextWithoutAddressAndNothingWithoutPermission() throws Exception {
        // A null line leaves AnyGeocoder with an empty list, though this test runs without that
        // shadow.
        giveFixAndAddress(12.5, 77.6, null);
        // Without a location permission the helper gives no fix, so nothing is stored.
        Robolectric.buildService(HistoryService.class).create().startCommand(0, 1);
        // With it, Robolectric's own ShadowGeocoder answers no address.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Two starts but one expected row: the start before the grant must store nothing, and the
        // one after stores the text without an address.
        Robolectric.buildService(HistoryService.class).create().startCommand(0, 1);

        String[][] rows = geocodedRows();
        assertEquals(1, rows.length);
        // Without an address, the coordinates are followed by a newline and a fixed notice instead
        // of the Address: block.
        assertEquals("Latitude: 12.5 Longitude: 77.6\n Unable to get address for this lat-long.", rows[0][3]);
    }

    @Test
    @Config(shadows = AnyGeocoder.class)
    public void historyServiceStoresALaterGpsUpdateWithItsOwnFixAndDay() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        giveFixAndAddress(12.5, 77.6, "MG Road, Bengaluru");
        // get() returns the created service without starting it, so the calendar can be shifted
        // before the first start.
        HistoryService service = Robolectric.buildService(HistoryService.class).create().get();
        // The service was created yesterday; no GPS fix is cached.
        service.calendar.add(Calendar.DATE, -1);
        // Keeps the helper the service holds on the shifted day; after the later update its
        // database must be closed.
        app.location.LocationDbHelper first = service.dbHelper;
        service.onStartCommand(new Intent(), 0, 1);
        // Waits for the start's row first, so the GPS update's row is the second, at index 1.
        geocodedRows();
        // onLocationChanged is called directly with a GPS-provider location at other coordinates,
        // the path a delivered update would take.
        service.onLocationChanged(fix(LocationManager.GPS_PROVIDER, 13.0, 77.0));

        String[] row = geocodedRows()[1];
        // Although the calendar was moved back a day, the stored date must be today's, so the
        // row's day comes from the time of the update.
        assertTrue(row[0], row[0].startsWith(new SimpleDateFormat("dd:MMM:yyyy").format(new Date()) + "\n"));
        assertEquals(13.0, Double.parseDouble(row[1]), 0);
        assertEquals(77.0, Double.parseDouble(row[2]), 0);
        assertFalse(first.database.isOpen());
    }

    @Test
    @Config(shadows = AnyGeocoder.class)
    public void myserviceStoresTheFixWithTheGeocodedAddress() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        giveFixAndAddress(28.6, 77.2, "Connaught Place");

        // Myservice follows the same start path as HistoryService, but its rows use another date
        // format.
        Robolectric.buildService(Myservice.class, new Intent(app, Myservice.class)).create().startCommand(0, 1);

        String[] row = geocodedRows()[0];
        // Only a dashed date such as 01-Jan-2024, with no time part.
        assertTrue(row[0], row[0].matches("\\d\\d-\\w{3}-\\d{4}"));
        assertEquals(28.6, Double.parseDouble(row[1]), 0);
        assertEquals(77.2, Double.parseDouble(row[2]), 0);
        assertEquals("Latitude: 28.6 Longitude: 77.2\n\nAddress:\nConnaught Place", row[3]);
    }

    @Test
    @Config(shadows = AnyGeocoder.class)
    public void myserviceStoresALaterGpsUpdateWithItsOwnFixAndDate() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        giveFixAndAddress(28.6, 77.2, "Connaught Place");
        Myservice service = Robolectric.buildService(Myservice.class).create().get();
        // The service was created yesterday; no GPS fix is cached.
        service.calendar.add(Calendar.DATE, -1);
        service.onStartCommand(new Intent(), 0, 1);
        geocodedRows();
        service.onLocationChanged(fix(LocationManager.GPS_PROVIDER, 27.2, 78.0));

        String[] row = geocodedRows()[1];
        // The date must equal today's in dd-MMM-yyyy, not the shifted calendar's day.
        assertEquals(new SimpleDateFormat("dd-MMM-yyyy").format(new Date()), row[0]);
        assertEquals(27.2, Double.parseDouble(row[1]), 0);
        assertEquals(78.0, Double.parseDouble(row[2]), 0);
    }

    @Test
    public void dataActivityListsCopiesAndDeletesTheHistory() {
        store("01:Jan:2024\n10:00:00", 12.5, 77.6, "first place");
        store("01:Jan:2024\n11:00:00", 13.0, 77.0, "second place");
        // setup() takes the activity through create, start and resume; the list here binds every
        // row as a child when its adapter is set, so the child count equals the stored rows.
        DataActivity data = Robolectric.buildActivity(DataActivity.class).setup().get();

        RecyclerView list = data.findViewById(R.id.my_recycler_view);
        assertEquals(2, list.getChildCount());
        // Rows appear in insertion order, so index 1 is the 11:00:00 entry.
        View second = list.getChildAt(1);
        assertEquals("01:Jan:2024\n11:00:00", text(second, R.id.textView1));
        assertEquals("second place", text(second, R.id.textView2));

        // A row's copy icon puts that row's address on the clipboard and shows a toast.
        second.findViewById(R.id.ivCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("second place", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Location Copied", ShadowToast.getTextOfLatestToast());

        // This button asks to delete the whole history; confirming empties the table and finishes
        // the screen.
        data.findViewById(R.id.showbuttonmap).performClick();
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, storedRows().length);
        assertTrue(data.isFinishing());
    }

    @Test
    public void declinedDeleteKeepsTheHistoryAndCloses() {
        store("01:Jan:2024\n10:00:00", 12.5, 77.6, "kept");
        DataActivity data = Robolectric.buildActivity(DataActivity.class).setup().get();
        data.findViewById(R.id.showbuttonmap).performClick();
        // Declining keeps the row but still finishes each screen, as the final asserts show.
        clickDialogButton(DialogInterface.BUTTON_NEGATIVE);
        Settings_Gps settings = Robolectric.buildActivity(Settings_Gps.class).setup().get();
        settings.findViewById(R.id.deletehistory).performClick();
        clickDialogButton(DialogInterface.BUTTON_NEGATIVE);

        assertEquals(1, storedRows().length);
        assertTrue(data.isFinishing());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void settingsGpsOpensIntervalAndMapTypeAndDeletesTheHistory() {
        store("01:Jan:2024\n10:00:00", 12.5, 77.6, "gone");
        Settings_Gps settings = Robolectric.buildActivity(Settings_Gps.class).setup().get();

        settings.findViewById(R.id.time).performClick();
        // getNextStartedActivity removes the intent it returns, so each assert sees only the
        // launch caused by the click before it.
        assertEquals(Interval.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.findViewById(R.id.maptype).performClick();
        assertEquals(MapTypeActivty.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // After the settings screen's own interstitial closes, nextTarget picks the screen.
        settings.nextTarget = 10;
        // Calls the ad's close callback directly, so the chosen screen is launched without any ad
        // being shown.
        settings.interstitialAd.onAdClosed.onAdClosed();
        assertEquals(Interval.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.nextTarget = 20;
        settings.interstitialAd.onAdClosed.onAdClosed();
        assertEquals(MapTypeActivty.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        settings.findViewById(R.id.deletehistory).performClick();
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, storedRows().length);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void intervalAndMapTypeStoreTheChoiceAndClose() {
        // Parallel arrays: index k pairs a stored value with the button that should store it, e.g.
        // R.id.thirty with 30.
        int[] counts = {5, 20, 30, 60};
        int[] countIds = {R.id.five, R.id.twenty, R.id.thirty, R.id.sixty};
        String[] types = {"normal", "satellite", "hybrid", "terrain"};
        int[] typeIds = {R.id.normal, R.id.satellite, R.id.hybrid, R.id.terrain};
        for (int k = 0; k < 4; k++) {
            // Each click finishes its screen, so a new activity is built on every pass.
            Interval interval = Robolectric.buildActivity(Interval.class).setup().get();
            interval.findViewById(countIds[k]).performClick();
            // The default 0 is none of the expected values, so a click that stores nothing fails
            // here.
            assertEquals(counts[k], app.getSharedPreferences("interval", 0).getInt("count", 0));
            assertTrue(interval.isFinishing());

            MapTypeActivty mapType = Robolectric.buildActivity(MapTypeActivty.class).setup().get();
            mapType.findViewById(typeIds[k]).performClick();
            assertEquals(types[k], app.getSharedPreferences("map", 0).getString("maptype", null));
            assertTrue(mapType.isFinishing());
        }
    }

    @Test
    public void mapTypeKeepsTheNewChoiceWhenTheOldButtonIsUnchecked() {
        MapTypeActivty mapType = Robolectric.buildActivity(MapTypeActivty.class).setup().get();
        // One screen takes five clicks in turn, ending back on normal; after each, the preference
        // must hold the button just clicked, e.g. terrain on the third.
        String[] types = {"normal", "satellite", "terrain", "hybrid", "normal"};
        int[] typeIds = {R.id.normal, R.id.satellite, R.id.terrain, R.id.hybrid, R.id.normal};
        for (int k = 0; k < types.length; k++) {
            mapType.findViewById(typeIds[k]).performClick();
            assertEquals(types[k], app.getSharedPreferences("map", 0).getString("maptype", null));
        }
    }

    @Test
    public void currentLocationDrawsTheStoredTrackInTheChosenMapType() {
        // The date strings are not real dates, so every row is expected to be drawn whatever its
        // day; the first and third rows share coordinates.
        store("a", 12.5, 77.6, "a");
        store("b", 13.0, 77.0, "b");
        store("c", 12.5, 77.6, "c");
        app.getSharedPreferences("map", 0).edit().putString("maptype", "satellite").commit();

        CurrentLocation screen = Robolectric.buildActivity(CurrentLocation.class).setup().get();
        // Runs the work the screen posted to the main looper, so the map has been drawn before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();

        GoogleMap map = ((MapFragment) screen.getFragmentManager().findFragmentById(R.id.map)).map;
        LatLng a = new LatLng(12.5, 77.6);
        LatLng b = new LatLng(13.0, 77.0);
        // Markers and the polyline keep insertion order and repeat a point for each duplicate row.
        assertEquals(Arrays.asList(a, b, a), map.markers);
        assertEquals(Arrays.asList(a, b, a), map.polylines.get(0).getPoints());
        // Point a is both first and last in the track, so this does not tell which end the camera
        // follows.
        assertEquals(a, map.camera.target);
        assertEquals(18f, map.camera.zoom, 0);
        // 2 is GoogleMap.MAP_TYPE_SATELLITE, matching the stored satellite preference.
        assertEquals(2, map.mapType);
    }

    @Test
    public void currentLocationOpensWithNoStoredLocation() {
        // With no rows and no map-type preference, the screen must still open and show no markers.
        CurrentLocation screen = Robolectric.buildActivity(CurrentLocation.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(((MapFragment) screen.getFragmentManager().findFragmentById(R.id.map)).map.markers.isEmpty());
    }

    @Test
    public void bestRoutesFindShowsTheStartAndNavigatesToTheDestination() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        BestRoutesFind routes = Robolectric.buildActivity(BestRoutesFind.class).setup().get();
        // Unlike the services, this screen exposes its own Geocoder, so Robolectric's
        // ShadowGeocoder is given the answer directly.
        shadowOf(routes.geocoder).setFromLocation(Collections.singletonList(address(12.5, 77.6, "MG Road")));
        shadowOf(Looper.getMainLooper()).idle();
        // simulateLocation delivers a network location to the screen's registered listener; idling
        // then runs what that posts, filling the start field and moving the camera.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix(LocationManager.NETWORK_PROVIDER, 12.5, 77.6));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("MG Road", ((TextView) routes.findViewById(R.id.start_place)).getText().toString());
        assertEquals(new LatLng(12.5, 77.6), routes.map.camera.target);

        EditText destination = routes.findViewById(R.id.des_place);
        // The find button is taken as the second child of the destination field's parent, so this
        // depends on the layout's order.
        View find = ((ViewGroup) destination.getParent()).getChildAt(1);
        find.performClick();
        // An empty destination sets an error on the field and opens no dialog.
        assertEquals("Enter Destination", destination.getError().toString());
        assertNull(ShadowDialog.getLatestDialog());

        destination.setText("Agra");
        find.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Advancing the main looper by five seconds runs delayed work, after which navigation is
        // started and the dialog dismissed.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        Intent navigation = shadowOf(routes).getNextStartedActivity();
        assertEquals("google.navigation:q=Agra", navigation.getDataString());
        assertEquals("com.google.android.apps.maps", navigation.getPackage());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void bestRoutesFindStopsLocationUpdatesWhenLeftByBack() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<BestRoutesFind> controller = Robolectric.buildActivity(BestRoutesFind.class).setup();
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // setup() must leave exactly one registered location listener, the one that teardown
        // removes.
        assertEquals(1, shadowOf(locationManager).getLocationUpdateListeners().size());

        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
        // Removal is checked only after full teardown, so it may happen in any of pause, stop or
        // destroy.
        controller.pause().stop().destroy();
        assertTrue(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void navigationDbHelperStoresATrip() {
        NavigationDbHelper helper = new NavigationDbHelper(app);
        helper.insertNavigation("01:Jan:2024", "MG Road", "Agra");

        // Only origin and destination are read back; the date argument is not checked.
        Cursor cursor = helper.getReadableDatabase().rawQuery("select origin, destination from navigation", null);
        assertTrue(cursor.moveToFirst());
        assertEquals("MG Road", cursor.getString(0));
        assertEquals("Agra", cursor.getString(1));
        cursor.close();
    }

    @Test
    public void mapActivityOpensThePunjabRegionsPoint() {
        MapActivity map = Robolectric.buildActivity(MapActivity.class,
                new Intent(app, MapActivity.class).putExtra("region", "Punjab Telecom Region")).setup().get();
        Intent view = shadowOf(map).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The geo URI carries the point, a URL-encoded query label (%2C for the comma, %20 for
        // spaces) and z=16; the screen finishes right after launching it.
        assertEquals("geo:30.79,76.78?q=30.79%2C76.78(Punjab%20Telecom%20Region)&z=16", view.getDataString());
        assertTrue(map.isFinishing());
    }

    /**
     * The geocoding thread makes its own Geocoder, which a test cannot reach to call
     * ShadowGeocoder.setFromLocation on: this shadow gives every Geocoder the same answer.
     */
    @Implements(Geocoder.class)
    public static class AnyGeocoder {
        /**
         * Static, so it is not tied to one test; each test using this shadow sets it through
         * giveFixAndAddress before starting a service.
         */
        static List<Address> result = Collections.emptyList();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Coordinates and maxResults are ignored: every lookup gets the same list.
            return result;
        }
    }

    private void giveFixAndAddress(double lat, double lng, String addressLine) {
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Only the network provider gets a last-known location; none is set for GPS.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix(LocationManager.NETWORK_PROVIDER, lat, lng));
        // A null line gives an empty list, which the services store as the no-address text.
        AnyGeocoder.result = addressLine == null
                ? Collections.<Address>emptyList() : Collections.singletonList(address(lat, lng, addressLine));
    }

    private static Location fix(String provider, double lat, double lng) {
        Location location = new Location(provider);
        location.setLatitude(lat);
        location.setLongitude(lng);
        // Stamps the location with the current time rather than leaving the default 0.
        location.setTime(System.currentTimeMillis());
        return location;
    }

    private static Address address(double lat, double lng, String line) {
        Address address = new Address(Locale.getDefault());
        address.setLatitude(lat);
        address.setLongitude(lng);
        address.setAddressLine(0, line);
        return address;
    }

    private void store(String date, double lat, double lng, String address) {
        // Writes through the app.prirolia helper; HistoryService holds an app.location one, and
        // both reach the same table, or storedRows would not see service rows.
        LocationDbHelper helper = new LocationDbHelper(app);
        helper.openDatabase();
        helper.insertLocation(date, lat, lng, address);
    }

    private String[][] storedRows() {
        LocationDbHelper helper = new LocationDbHelper(app);
        helper.openDatabase();
        Cursor cursor = helper.getAllLocations();
        // Sized from getCount, then filled as date, latitude, longitude and address text; the
        // coordinates come back as strings the tests parse.
        String[][] rows = new String[cursor.getCount()][];
        for (int r = 0; cursor.moveToNext(); r++) {
            rows[r] = new String[]{cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)};
        }
        cursor.close();
        return rows;
    }

    /** Lets the geocoding threads post their results and the services' handlers store them. */
    private String[][] geocodedRows() throws InterruptedException {
        // Waits up to five seconds per ReverseGeocodeThread so a stuck lookup cannot hang the
        // test; joining before idling means the results are already posted when the looper runs.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof ReverseGeocodeThread) {
                thread.join(5000);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return storedRows();
    }

    private static void clickDialogButton(int which) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Idling after the click runs the listener and anything it posts before the test checks
        // rows or finishing.
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
