/*
 * Lists the STD codes stored in a local database with their cities, and shows a banner ad above
 * them. onCreate opens the database through the static DatabaseHelper and reads every row of
 * stdcodes into CodeEntry objects. It binds them to the list view through CodeListAdapter, then
 * hands the activity to AreaSearchWatcher for the search field. Back opens TilesActivityCopy and
 * finishes this screen.
 */
package com.rensario.trueidcalller;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.listeners.CodeEntry;
import app.listeners.CodeListAdapter;
import app.listeners.AreaSearchWatcher;
import app.listeners.DatabaseHelper;

import java.util.ArrayList;

public class AreaCodes extends Activity {
    public ListView listView;
    public EditText searchField;
    /**
     * Replaced with a fresh list in onCreate before any rows are added.
     */
    public ArrayList<CodeEntry> items = new ArrayList<CodeEntry>();
    public CodeListAdapter adapter;
    public AdView adView;
    public AdRequest adRequest;

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.std_codes_list);

        adView = (AdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Opened before the query below, which goes through the same static helper.
        DatabaseHelper.openDatabase(this,
                "mobileNumberfinderdatabase");

        listView = (ListView) findViewById(R.id.area_list);
        listView.setDivider(null);
        items = new ArrayList<CodeEntry>();
        items.clear();
        Cursor cur = DatabaseHelper.rawQuery("SELECT * FROM stdcodes");
        // The null check comes first so getCount is never called on null; an empty or unreadable
        // cursor still gets an adapter over the empty list.
        if(cur == null || cur.getCount() == 0 || !cur.moveToFirst())
        {
            adapter = new CodeListAdapter(this,
                    items);
            listView.setAdapter(adapter);
        } else {
            // Do-while because moveToFirst already placed the cursor on the first row; columns are
            // looked up by name on each row.
            do {

                CodeEntry entry = new CodeEntry();
                entry.numberCode = cur.getString(cur.getColumnIndex("stdcode"));
                entry.city = cur.getString(cur.getColumnIndex("city"));
                items.add(entry);

            } while (cur.moveToNext());

            adapter = new CodeListAdapter(this,
                    items);
            listView.setAdapter(adapter);

        }
        // Closed on both branches once the rows have been copied into items.
        if (cur != null) {
            cur.close();
        }

        searchField = (EditText) findViewById(R.id.area_search);
        // The watcher receives the whole activity rather than just the adapter.
        searchField.addTextChangedListener(new AreaSearchWatcher(this));

    }

    @Override
    public void onBackPressed() {
        Intent gotSearchIntent = new Intent(getApplicationContext(),
                TilesActivityCopy.class);
        startActivity(gotSearchIntent);
        // finish removes this screen, so pressing back from TilesActivityCopy does not return
        // here.
        finish();
    }
}
