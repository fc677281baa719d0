/*
 * Checks the code lookup lists, the report mail button, the call settings switches and the call
 * log report under Robolectric. The ISD and area-code screens are read from their bundled
 * databases, and searching is driven by typing into their search fields. One test first creates an
 * empty database so that the same screens show empty lists. The call log report is fed by
 * CallLogProvider, whose rows come from the static calls array; each call log test sets that array
 * before building the activity.
 */
package com.rensario.trueidcalller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CallLog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.rensario.trueidcalller.callblocker.CallLogActivity;

import app.listeners.CodeEntry;
import app.listeners.StringPair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CodesAndSettingsTest {

    /** Call log rows handed out by CallLogProvider: number, type, date, duration. */
    static Object[][] calls = new Object[0][];

    /** Answers CallLog.Calls.CONTENT_URI with the rows in calls. */
    public static class CallLogProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection,
                                      String[] args, String sortOrder) {
            // Every query, whatever its projection, selection or sort order, returns all rows of
            // calls in these four columns.
            MatrixCursor cursor = new MatrixCursor(new String[]{CallLog.Calls.NUMBER,
                    CallLog.Calls.TYPE, CallLog.Calls.DATE, CallLog.Calls.DURATION});
            for (Object[] row : calls) {
                cursor.addRow(row);
            }
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * The adapter is read after the text is set, so the count reflects whatever filtering that
     * typing triggers.
     */
    private static ListAdapter search(EditText field, ListView list, String text) {
        field.setText(text);
        return list.getAdapter();
    }

    @Test
    public void isdCodesListAndSearch() {
        ISDCodesActivity activity = Robolectric.buildActivity(ISDCodesActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.list);
        EditText field = activity.findViewById(R.id.isd_search);
        // The full ISD list has 20 rows, with India's +91 first.
        assertEquals(20, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("+91", ((TextView) row.findViewById(R.id.number_code)).getText().toString());
        assertEquals("India", ((TextView) row.findViewById(R.id.country_code)).getText().toString());

        // Matching on country name ignores case here: the query "pak" matches only Pakistan.
        ListAdapter found = search(field, list, "pak");
        assertEquals(1, found.getCount());
        assertEquals("Pakistan", ((StringPair) found.getItem(0)).country);
        // An empty query brings back all 20 rows.
        assertEquals(20, search(field, list, "").getCount());
    }

    @Test
    public void isdSearchMatchesByCodeAndCanFindNothing() {
        ISDCodesActivity activity = Robolectric.buildActivity(ISDCodesActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.list);
        EditText field = activity.findViewById(R.id.isd_search);
        // by code: +91, +92, +98, +971, +966, +977, +94
        assertEquals(7, search(field, list, "+9").getCount());
        // A query that matches nothing gives an empty adapter, not an error.
        assertEquals(0, search(field, list, "atlantis").getCount());
    }

    @Test
    public void areaCodesListWithLeadingZeroAndSearch() {
        AreaCodes activity = Robolectric.buildActivity(AreaCodes.class).setup().get();
        ListView list = activity.findViewById(R.id.area_list);
        EditText field = activity.findViewById(R.id.area_search);
        // There are 41 area codes; the first row's code keeps its leading zero and is shown with
        // its city.
        assertEquals(41, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("011", ((TextView) row.findViewById(R.id.number_code)).getText().toString());
        assertEquals("Delhi", ((TextView) row.findViewById(R.id.std_code)).getText().toString());

        ListAdapter found = search(field, list, "pur");   // Jaipur, Thiruvananthapuram, Raipur, Nagpur, Kanpur
        assertEquals(5, found.getCount());
        assertEquals("Jaipur", ((CodeEntry) found.getItem(0)).city);
        // Searching by digits matches the code column: "522" finds one city.
        assertEquals(1, search(field, list, "522").getCount());
        assertEquals(41, search(field, list, "").getCount());
    }

    @Test
    public void emptyCodeTablesGiveEmptySearchableLists() {
        Application app = RuntimeEnvironment.getApplication();
        // The database file is created first, with both code tables present but empty, so both
        // screens open it and find no rows; searching an empty list still works.
        File db = app.getDatabasePath("mobileNumberfinderdatabase");
        db.getParentFile().mkdirs();
        SQLiteDatabase sql = SQLiteDatabase.openOrCreateDatabase(db, null);
        sql.execSQL("CREATE TABLE stdcodes (stdcode TEXT, city TEXT)");
        sql.execSQL("CREATE TABLE isdcodes (isdcode TEXT, country TEXT)");
        sql.close();

        AreaCodes area = Robolectric.buildActivity(AreaCodes.class).setup().get();
        ListView areaList = area.findViewById(R.id.area_list);
        assertEquals(0, search((EditText) area.findViewById(R.id.area_search), areaList, "x").getCount());
        ISDCodesActivity isd = Robolectric.buildActivity(ISDCodesActivity.class).setup().get();
        ListView isdList = isd.findViewById(R.id.list);
        assertEquals(0, search((EditText) isd.findViewById(R.id.isd_search), isdList, "").getCount());
    }

    @Test
    public void reportMailOpensComposer() {
        ReportFragment activity = Robolectric.buildActivity(ReportFragment.class).setup().get();
        // The mail button starts a SENDTO intent with a mailto: URI.
        activity.findViewById(R.id.mail).performClick();
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, started.getAction());
        assertEquals("mailto", started.getData().getScheme());
    }

    @Test
    public void settingsSwitchesAreStoredAndShownAgain() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        CheckBox in = activity.findViewById(R.id.in_check);
        // Both switches are checked when nothing is stored yet.
        assertTrue(in.isChecked());
        assertTrue(((CheckBox) activity.findViewById(R.id.out_check)).isChecked());
        // A click immediately writes the new state to the "call_setings" preferences under
        // "in_call_value".
        in.performClick();
        SharedPreferences prefs = activity.getSharedPreferences("call_setings", 0);
        assertFalse(prefs.getBoolean("in_call_value", true));

        // A fresh instance reads the stored value back, so the incoming switch now starts
        // unchecked while the outgoing one stays checked.
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertFalse(((CheckBox) again.findViewById(R.id.in_check)).isChecked());
        CheckBox out = again.findViewById(R.id.out_check);
        assertTrue(out.isChecked());
        out.performClick();
        assertFalse(prefs.getBoolean("out_call_value", true));
        // Changing one switch leaves the other switch's stored value as it was.
        assertFalse(prefs.getBoolean("in_call_value", true));
    }

    private static String callLogReport() {
        // Registers CallLogProvider under CallLog.AUTHORITY so that the activity's call log query
        // reaches it.
        Robolectric.setupContentProvider(CallLogProvider.class, CallLog.AUTHORITY);
        Application app = RuntimeEnvironment.getApplication();
        CallLogActivity activity = Robolectric.buildActivity(CallLogActivity.class,
                new Intent(app, CallLogActivity.class)).setup().get();
        ListView list = activity.findViewById(R.id.listView);
        // The whole log is rendered as one string in a single list item, not as one row per call.
        assertEquals(1, list.getAdapter().getCount());
        return (String) list.getAdapter().getItem(0);
    }

    @Test
    public void callLogReportShowsInList() {
        // Set before callLogReport runs, because the provider reads calls at query time.
        calls = new Object[][]{{"9876543210", CallLog.Calls.INCOMING_TYPE, 1700000000000L, 42}};
        String report = callLogReport();
        assertTrue(report.startsWith("Call Details :"));
        assertTrue(report.contains("Phone Number:--- 9876543210"));
        assertTrue(report.contains("Call Type:--- INCOMING"));
        assertTrue(report.contains("Call duration in sec :--- 42"));
    }

    @Test
    public void callLogReportNamesEachCallType() {
        calls = new Object[][]{
                {"111", CallLog.Calls.OUTGOING_TYPE, 1L, 1},
                {"222", CallLog.Calls.MISSED_TYPE, 2L, 0},
                {"333", CallLog.Calls.REJECTED_TYPE, 3L, 0}};
        String report = callLogReport();
        assertTrue(report.contains("111 \nCall Type:--- OUTGOING"));
        assertTrue(report.contains("222 \nCall Type:--- MISSED"));
        // The report writes a rejected call's type as null.
        assertTrue(report.contains("333 \nCall Type:--- null"));
        // Three calls split into four pieces: the header, then one section per call, each
        // beginning at its Phone Number line.
        assertEquals(4, report.split("\nPhone Number").length);
    }
}
