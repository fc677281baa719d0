/*
 * Drives the call-blocker screens from MainActivity through BlockSelection to AddActivity, the
 * contact picker and BlockedList, and reads the results back from BlockDatabase with rows().
 * PhoneCallReceiver is called directly through phoneState in most tests, or through a real
 * broadcast in one. The shadow replaces TelecomManager.endCall, so an ended call shows up as an
 * entry in ringMutedAtEnd. That list is static and is cleared before each test.
 */
package com.rensario.trueidcalller.callblocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.AudioManager;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.rensario.trueidcalller.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTelecomManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.listeners.blocker.BlockDatabase;

/**
 * The call blocker: the block-all switch, numbers typed or picked from contacts, the list with its
 * flags and delete, and PhoneCallReceiver ending calls through the platform's telecom service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CallBlockerTest.EndCallRecorder.class)
public class CallBlockerTest {

    /** Records each endCall() that reaches TelecomManager, with the ring stream's mute state then. */
    @Implements(TelecomManager.class)
    public static class EndCallRecorder extends ShadowTelecomManager {
        /**
         * Static because the shadow instance is owned by the framework, which leaves the tests no
         * handle to it; one entry is added per endCall.
         */
        static List<Boolean> ringMutedAtEnd = new ArrayList<>();

        @Implementation
        @Override
        public boolean endCall() {
            // The ring stream's mute state is read at the moment the call is ended, which is how
            // the tests see the receiver mute before ending.
            AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Application.AUDIO_SERVICE);
            ringMutedAtEnd.add(audio.isStreamMute(AudioManager.STREAM_RING));
            return true;
        }
    }

    /** Answers the contact pick's data Uri with one phone row. */
    public static class PhoneRows extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            // data1 is the column name behind Phone.NUMBER, so the app reads the number from it.
            MatrixCursor rows = new MatrixCursor(new String[]{"_id", "data1"});
            // The same single row is returned whatever the Uri or selection.
            rows.addRow(new Object[]{1, "+919876543210"});
            return rows;
        }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues v) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        EndCallRecorder.ringMutedAtEnd.clear();
    }

    /** The saved rows as "number call message", in table order. */
    private List<String> rows() {
        // Each read opens its own connection, so it sees every row committed so far.
        BlockDatabase db = new BlockDatabase(app);
        db.open();
        List<String> out = new ArrayList<>();
        Cursor c = db.getAllRows();
        for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
            // Columns 0 to 2 are number, call flag and message flag, with the flags shown as 1 or
            // 0; for example "111 0 1".
            out.add(c.getString(0) + " " + c.getString(1) + " " + c.getString(2));
        }
        c.close();
        db.close();
        return out;
    }

    private void save(String number, boolean call, boolean message) {
        // Writes a row straight to the database, so a test can set up state without going through
        // the screens.
        BlockDatabase db = new BlockDatabase(app);
        db.open();
        db.saveNumber(number, call, message);
        db.close();
    }

    private void ring(String number) {
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, number);
    }

    /** A new receiver per broadcast, as the platform does for a manifest receiver. */
    private void phoneState(String state, String number) {
        // onReceive is called synchronously without the looper, so its effects are in place as
        // soon as this returns.
        new PhoneCallReceiver().onReceive(app, new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
    }

    private BlockSelection openSelection() {
        // BlockSelection is reached the way the user reaches it, through the block-calls button on
        // MainActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.block_calls_btn).performClick();
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(BlockSelection.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(BlockSelection.class, next).setup().get();
    }

    /** Types the text into AddActivity, opened from BlockSelection's Add new, and hands its result back. */
    private void addTyped(BlockSelection selection, String text, boolean byKeyboard) {
        selection.findViewById(R.id.add_new).performClick();
        // Add new starts AddActivity for a result with request code 1.
        ShadowActivity.IntentForResult started = Shadows.shadowOf(selection).getNextStartedActivityForResult();
        assertEquals(1, started.requestCode);
        AddActivity add = Robolectric.buildActivity(AddActivity.class, started.intent).setup().get();
        EditText field = add.findViewById(R.id.textValue);
        field.setText(text);
        // The keyboard path sends IME_ACTION_DONE to the field; the other path clicks the Done
        // button.
        if (byKeyboard) {
            field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        } else {
            add.findViewById(R.id.btnDone).performClick();
        }
        assertTrue(add.isFinishing());
        ShadowActivity shadowAdd = Shadows.shadowOf(add);
        assertEquals(Activity.RESULT_OK, shadowAdd.getResultCode());
        // The result is handed back by hand so that BlockSelection's onActivityResult runs, and it
        // is there that the number is checked and saved.
        Shadows.shadowOf(selection).receiveResult(started.intent, shadowAdd.getResultCode(), shadowAdd.getResultIntent());
    }

    // Issue 4, job 1
    @Test
    public void blockAllSwitchIsKeptAndEndsACallFromAnyNumber() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Checking the box stores isenabled in the call_setings preferences.
        main.findViewById(R.id.block_calls).performClick();
        assertTrue(app.getSharedPreferences("call_setings", 0).getBoolean("isenabled", false));

        // A new MainActivity reads the stored flag back into the checkbox.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(((CheckBox) again.findViewById(R.id.block_calls)).isChecked());

        // This goes through the real broadcast path to the manifest receiver rather than through
        // phoneState.
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "5550000"));
        // The broadcast is delivered only once the main looper is idled; with block-all on, a
        // number that was never saved is ended.
        ShadowLooper.idleMainLooper();
        assertEquals(1, EndCallRecorder.ringMutedAtEnd.size());
    }

    // Issue 4, job 2
    @Test
    public void typedNumberIsSavedWithoutItsLeadingZero() {
        // The number is saved without its leading zero, and both flags are set for a new number.
        addTyped(openSelection(), "09876543210", false);
        assertEquals(List.of("9876543210 1 1"), rows());
    }

    // AddActivity's keyboard done action returns the number too; BlockSelection refuses other characters.
    @Test
    public void keyboardDoneReturnsTheNumberAndOtherCharactersAreRefused() {
        BlockSelection selection = openSelection();
        // A plus sign and a space make BlockSelection refuse the number with a toast and save
        // nothing.
        addTyped(selection, "+91 98765", true);
        assertEquals("Number cant containt extra charachter", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(), rows());

        // Digits only are accepted after the refusal, on the same BlockSelection.
        addTyped(selection, "12345", true);
        assertEquals(List.of("12345 1 1"), rows());
    }

    // Issue 4, job 3
    @Test
    public void pickedContactNumberIsSaved() {
        // Registering the provider for the contacts authority makes the picked Uri resolve to
        // PhoneRows' one row.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new PhoneRows());
        BlockSelection selection = openSelection();
        selection.findViewById(R.id.from_contacts).performClick();
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(selection).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, pick.intent.getData());

        // The picked row's Uri is handed back as the contact pick's result.
        Shadows.shadowOf(selection).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "1")));
        // The stored number is the row's number without its plus sign.
        assertEquals(List.of("919876543210 1 1"), rows());
    }

    // Issue 4, job 4
    @Test
    public void listShowsEachNumberWhoseFlagsAndDeleteUpdateItsRow() {
        save("111", true, true);
        save("222", true, true);
        BlockSelection selection = openSelection();
        selection.findViewById(R.id.show_list).performClick();
        Intent next = Shadows.shadowOf(selection).getNextStartedActivity();
        assertEquals(BlockedList.class.getName(), next.getComponent().getClassName());
        BlockedList list = Robolectric.buildActivity(BlockedList.class, next).setup().get();

        ListView listView = list.findViewById(R.id.list_item_iterator);
        // One list row per saved number, in table order.
        assertEquals(2, listView.getChildCount());
        View first = listView.getChildAt(0);
        assertEquals("111", ((TextView) first.findViewById(R.id.number)).getText().toString());
        assertTrue(((CheckBox) first.findViewById(R.id.chkCall)).isChecked());
        assertTrue(((CheckBox) first.findViewById(R.id.chkMsg)).isChecked());

        // Each flag checkbox writes straight to its row, and only that row changes.
        first.findViewById(R.id.chkCall).performClick();
        assertEquals(List.of("111 0 1", "222 1 1"), rows());
        first.findViewById(R.id.chkMsg).performClick();
        assertEquals(List.of("111 0 0", "222 1 1"), rows());

        // Delete removes the row from the table at once.
        first.findViewById(R.id.btnDelete).performClick();
        assertEquals(List.of("222 1 1"), rows());
        // The list itself refreshes only after the main looper runs.
        ShadowLooper.idleMainLooper();
        assertEquals(1, listView.getChildCount());
        assertEquals("222", ((TextView) listView.getChildAt(0).findViewById(R.id.number)).getText().toString());
    }

    // Issue 4, job 5
    @Test
    public void ringingEndsOnlyCallsWhoseCallFlagIsSetAndUnmutesTheRinger() {
        // One number has only the call flag set and the other has only the message flag set.
        save("9876543210", true, false);
        save("5551234", false, true);
        AudioManager audio = (AudioManager) app.getSystemService(Application.AUDIO_SERVICE);

        ring("9876543210");
        // The ringer was muted at the moment the blocked call was ended and is unmuted again
        // afterwards.
        assertEquals(List.of(true), EndCallRecorder.ringMutedAtEnd);
        assertFalse(audio.isStreamMute(AudioManager.STREAM_RING));

        // Neither a number with only the message flag nor an unsaved number is ended while
        // block-all is off.
        ring("5551234");
        ring("5550000");
        assertEquals(1, EndCallRecorder.ringMutedAtEnd.size());
        assertFalse(audio.isStreamMute(AudioManager.STREAM_RING));
    }

    // Issue 4, job 6
    @Test
    public void reopenedMainScreenReadsTheSavedNumbers() {
        save("9876543210", true, false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(List.of("9876543210"), main.phoneNumbers);
        assertEquals(1, main.blockedCalls.size());
        assertEquals("9876543210", main.blockedCalls.get(0).number);
    }

    // Issue 17, find 9: off-hook also comes with the user's own outgoing call.
    @Test
    public void blockAllSwitchLeavesTheUsersOutgoingCall() {
        // commit() writes synchronously, so the receiver reads block-all as on.
        app.getSharedPreferences("call_setings", 0).edit().putBoolean("isenabled", true).commit();
        // Off-hook does not end the call, even with block-all on.
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK, "5550000");
        assertEquals(0, EndCallRecorder.ringMutedAtEnd.size());
    }

    // Issue 17, find 25
    @Test
    public void checkLeavesTheUsersMutedRingerMuted() {
        AudioManager audio = (AudioManager) app.getSystemService(Application.AUDIO_SERVICE);
        // The ringer is muted by the user before the call arrives.
        audio.setStreamMute(AudioManager.STREAM_RING, true);
        // An unsaved number is not blocked here, and the receiver's check leaves that earlier mute
        // as it was.
        ring("5550000");
        assertTrue(audio.isStreamMute(AudioManager.STREAM_RING));
    }
}
