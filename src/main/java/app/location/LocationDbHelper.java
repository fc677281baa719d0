/*
 * Opens the locationdata SQLite database, creates its one locations table on first use, and
 * inserts rows into it. Callers must call open first, because the database field stays null until
 * then and insertLocation writes through it.
 */
package app.location;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class LocationDbHelper extends SQLiteOpenHelper {
    public SQLiteDatabase database;
    /**
     * LocationListAdapter reads these columns by index, 0 to 3, in this order: date, lat,
     * light_on, address. The light_on column holds the longitude.
     */
    public String createSql = "create table locations(date text not null,lat double not null,light_on double not null,address text not null)";

    public LocationDbHelper(Context context) {
        super(context, "locationdata", null, 1);
    }

    public void open() {
        database = getWritableDatabase();
    }

    public void insertLocation(String date, Double latitude, Double longitude, String address) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("date", date);
        contentValues.put("lat", latitude);
        contentValues.put("light_on", longitude);
        contentValues.put("address", address);

        database.insert("locations", null, contentValues);


    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
