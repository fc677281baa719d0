/*
 * Lists country dialling codes. It opens the named database through IsdCodesDatabase, reads every
 * isdcodes row into a StringPair (isdcode to numberCode, country to country) and shows them in a
 * ListView through CountryCodeAdapter. It also attaches an IsdSearchWatcher to the search field
 * and loads a banner ad. Back opens TilesActivityCopy and finishes this activity.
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

import app.listeners.StringPair;
import app.listeners.IsdSearchWatcher;
import app.listeners.CountryCodeAdapter;
import app.listeners.IsdCodesDatabase;

import java.util.ArrayList;

public class ISDCodesActivity extends Activity {
    public AdView admobButtomBanner;
    public AdRequest admobAdRequest;
    public ListView codesList;
    /**
     * Replaced with a new list in onCreate before rows are read.
     */
    public ArrayList<StringPair> codes = new ArrayList<StringPair>();

    public CountryCodeAdapter isdCodesAdapter;

    public EditText isdCodeSearch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.isd_codes_list);



        IsdCodesDatabase.openDatabase(ISDCodesActivity.this, "mobileNumberfinderdatabase");
        codesList = (ListView) findViewById(R.id.list);

        codesList.setDivider(null);
        codes = new ArrayList<>();
        codes.clear();

        Cursor cursor = IsdCodesDatabase.query("SELECT * FROM isdcodes");
        // A null or empty cursor still gets an adapter over the empty list. In the other branch,
        // moveToFirst in the condition has already placed the cursor on the first row, so the
        // do-while reads that row before calling moveToNext.
        if (cursor == null || cursor.getCount() == 0 || !cursor.moveToFirst()) {

            isdCodesAdapter = new CountryCodeAdapter(ISDCodesActivity.this, codes);
            codesList.setAdapter(isdCodesAdapter);

        } else {


            do {
                StringPair isdCodes = new StringPair();

                // getColumnIndex returns -1 when the column is absent, and getString then throws,
                // so the table must have isdcode and country columns.
                isdCodes.numberCode = (cursor
                        .getString(cursor
                                .getColumnIndex("isdcode")));
                isdCodes.country = (cursor
                        .getString(cursor
                                .getColumnIndex("country")));


                codes.add(isdCodes);
            } while (cursor.moveToNext());

            isdCodesAdapter = new CountryCodeAdapter(ISDCodesActivity.this, codes);
            codesList.setAdapter(isdCodesAdapter);

        }
        // Closed after either branch; the list holds the Strings already read, not the cursor.
        if (cursor != null) {
            cursor.close();
        }


        admobButtomBanner = (AdView) findViewById(R.id.adView);
        admobAdRequest = new AdRequest.Builder()
                .build();
        admobButtomBanner.loadAd(admobAdRequest);

        isdCodeSearch = (EditText) findViewById(R.id.isd_search);

        isdCodeSearch.addTextChangedListener(new IsdSearchWatcher(ISDCodesActivity.this));


    }




    @Override
    public void onBackPressed(){
    // Starts TilesActivityCopy and finishes this one instead of the default back behaviour.
    startActivity(new Intent(getApplicationContext(), TilesActivityCopy.class));
    finish();
    }
}
