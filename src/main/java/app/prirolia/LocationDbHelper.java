/*
 * Wraps the locationdata SQLite database, version 1, which holds one locations table. Callers must
 * call openDatabase before insertLocation or getAllLocations, since both use the database field it
 * sets.
 */
package app.prirolia;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class LocationDbHelper extends SQLiteOpenHelper {

    public String table_query = "create table locations(date text not null,lat double not null,light_on double not null,address text not null)";


    public SQLiteDatabase database;


    public LocationDbHelper(Context context) {

        super(context, "locationdata", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(table_query);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }


    public void openDatabase() {
        database = this.getWritableDatabase();
    }

    public void insertLocation(String date, Double lat, Double lon, String address) {
        ContentValues values = new ContentValues();
        values.put("date", date);
        values.put("lat", lat);
        // The lon argument is stored in the light_on column, so readers must look for the
        // longitude there.
        values.put("light_on", lon);
        values.put("address", address);

        database.insert("locations", null, values);
    }

    public Cursor getAllLocations() {

        // The caller owns the returned cursor and must close it; its columns are date, lat,
        // light_on and address, in the order the table declares them.
        return database.rawQuery("select * from locations", null);
    }

}
