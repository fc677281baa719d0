package app.prirolia;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class NavigationDbHelper extends SQLiteOpenHelper {
    public String table_query = "create table navigation(date text not null,origin text not null,destination text not null,distance text not null,duration text not null)";


    public SQLiteDatabase database;


    public NavigationDbHelper(Context context) {

        // Database file "navigationdata" at schema version 1.
        super(context, "navigationdata", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is first created.
        db.execSQL(table_query);

    }

    /**
     * This is empty, so raising the version number leaves the existing table as it is.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public void insertNavigation(String date, String from_address,String to_address) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("date", date);
        contentValues.put("origin", from_address);
        contentValues.put("destination", to_address);
        // The table needs distance and duration, which no caller knows: they are stored empty.
        contentValues.put("distance", "");
        contentValues.put("duration", "");

        // Nothing else opens the database, so it is opened here before the insert.
        database = getWritableDatabase();
        database.insert("navigation", null, contentValues);
    }


}
