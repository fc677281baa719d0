/*
 * Lists every number in the block database, giving each row a number label, two checkboxes and a
 * delete button. loadBlockedNumbers reads all rows into blockedEntries and numbers, then binds a
 * new ItemAdapter to listView. onCreate must look up listView before calling it. Each row's
 * controls get listeners that hold the adapter and that row's position.
 */
package com.rensario.trueidcalller.callblocker;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.rensario.trueidcalller.R;

import app.listeners.InterstitialAdManager;
import app.listeners.blocker.BlockDatabase;
import app.listeners.blocker.BlockedCall;
import app.listeners.blocker.CallCheckedListener;
import app.listeners.blocker.DeleteClickListener;
import app.listeners.blocker.MessageCheckedListener;

import java.util.ArrayList;

public class BlockedList extends Activity {
    public BlockDatabase database;
    /**
     * Holds the same numbers, in the same order, as blockedEntries, so one index is valid in both.
     */
    public ArrayList<String> numbers;
    /**
     * Null until loadBlockedNumbers fills it; the adapter reads entries from here by position.
     */
    public ArrayList<BlockedCall> blockedEntries = null;
    public ListView listView;
    public ItemAdapter adapter;

    public void loadBlockedNumbers() {
        try {
            database = new BlockDatabase(this);
            database.open();

            Cursor cursor = database.getBlockedCursor();

            // Columns are found through the database's own name list: index 0 holds the number,
            // and indexes 1 and 2 hold the flags read below.
            int numberColumn = cursor.getColumnIndex(database.getColumnNames()[0]);
            int callColumn = cursor.getColumnIndex(database.getColumnNames()[1]);
            int messageColumn = cursor.getColumnIndex(database.getColumnNames()[2]);

            numbers = new ArrayList<String>();
            blockedEntries = new ArrayList<BlockedCall>();

            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                // A flag counts as set only when its text is exactly "1": a row ("555", "1", "0")
                // yields true for column 1 and false for column 2. A null flag throws and ends the
                // loop in the catch.
                blockedEntries.add(new BlockedCall(cursor.getString(numberColumn), cursor.getString(callColumn).equals("1"), cursor.getString(messageColumn).equals("1")));
                numbers.add(cursor.getString(numberColumn));
            }

            cursor.close();
            database.db.close();
        } catch (Exception e) {
            // The failure is only printed, and the adapter below is still built from the rows read
            // before it.
            System.out.println(e);
        }
        // A fresh adapter is built on every load, so calling this again replaces the whole list.
        adapter = new ItemAdapter();
        listView.setAdapter(adapter);
    }

    public class ItemAdapter extends BaseAdapter {
        public LayoutInflater inflater = null;

        public int getCount() {
            return BlockedList.this.blockedEntries.size();
        }

        public Object getItem(int position) {
            return BlockedList.this.blockedEntries.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public ItemAdapter() {
            this.inflater = BlockedList.this.getLayoutInflater();
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call, and the passed-in convertView is never reused.
            convertView = this.inflater.inflate(R.layout.items, null);
            BlockedCall entry = BlockedList.this.blockedEntries.get(position);

            ((TextView) convertView.findViewById(R.id.number)).setText(entry.number);

            CheckBox checkMessage = (CheckBox) convertView.findViewById(R.id.chkMsg);
            CheckBox checkCall = (CheckBox) convertView.findViewById(R.id.chkCall);
            ImageButton deleteButton = (ImageButton) convertView.findViewById(R.id.btnDelete);

            // The states are set before the listeners are attached, so filling the row does not
            // fire them.
            checkMessage.setChecked(entry.messageBlocked);
            checkCall.setChecked(entry.callBlocked);

            // Each listener receives the adapter and this row's position.
            checkMessage.setOnCheckedChangeListener(new MessageCheckedListener(this, position));
            checkCall.setOnCheckedChangeListener(new CallCheckedListener(this, position));
            deleteButton.setOnClickListener(new DeleteClickListener(this, position));

            return convertView;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        InterstitialAdManager.getInstance().initialize(this);

        this.listView = (ListView) findViewById(R.id.list_item_iterator);
        loadBlockedNumbers();
    }

    @Override
    public void onBackPressed() {
        // Neither finish() nor super is called, so BlockSelection opens on top and this screen
        // stays on the back stack beneath it.
        Intent intent = new Intent(this.getApplicationContext(),BlockSelection.class);
        startActivity(intent);
    }
}
