/*
 * Static pass-through used by the ISD codes screen. query opens nothing itself; it hands the raw
 * SQL straight to DatabaseHelper.rawQuery, so the database is expected to be open already.
 */
package app.listeners;

import android.content.Context;
import android.database.Cursor;

/**
 * The ISD codes screen's access to the prebuilt asset database; it hands on to DatabaseHelper's
 * static openDatabase and rawQuery.
 */
public class IsdCodesDatabase {

    /**
     * Opens the database named name, copying it from assets when it is not there yet.
     */
    public static void openDatabase(Context context, String name) {
        DatabaseHelper.openDatabase(context, name);
    }

    public static Cursor query(String sql) {
        return DatabaseHelper.rawQuery(sql);
    }
}
