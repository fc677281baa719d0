/*
 * SQLite helper over a file named blocklist, version 1, holding one row per phone number. Callers
 * construct it, call open(), run the row methods, then close db themselves, as the list handlers
 * do.
 */
package app.listeners.blocker;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The blocked numbers: table blocked_numbers(number, call_blocked, message_blocked), flags stored
 * as 0/1. open() must run first; db and database are the same handle.
 */
public class BlockDatabase extends SQLiteOpenHelper {
    public static final String TABLE = "blocked_numbers";
    /**
     * getColumnNames hands out this array itself, not a copy.
     */
    public static final String[] COLUMNS = {"number", "call_blocked", "message_blocked"};

    public SQLiteDatabase db;
    public SQLiteDatabase database;

    public BlockDatabase(Context context) {
        super(context, "blocklist", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The primary key on number is what makes saveNumber's CONFLICT_REPLACE overwrite an
        // existing row rather than add a second one.
        db.execSQL("create table blocked_numbers(number text primary key,call_blocked integer not null,message_blocked integer not null)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void open() {
        // getWritableDatabase creates the file and runs onCreate the first time; before open() db
        // is null and every row method throws NullPointerException.
        db = getWritableDatabase();
        database = db;
    }

    public Cursor getAllRows() {
        return db.query(TABLE, COLUMNS, null, null, null, null, null);
    }

    public Cursor getBlockedCursor() {
        return getAllRows();
    }

    /**
     * [0] number, [1] call flag, [2] message flag.
     */
    public String[] getColumnNames() {
        return COLUMNS;
    }

    /**
     * Stores the number with its flags; a number already listed is replaced.
     */
    public void saveNumber(String number, boolean call, boolean message) {
        ContentValues values = new ContentValues();
        values.put(COLUMNS[0], number);
        values.put(COLUMNS[1], call ? 1 : 0);
        values.put(COLUMNS[2], message ? 1 : 0);
        // Example: saving 555 with call true and message false over an existing 555 row leaves
        // exactly one row, (555, 1, 0).
        db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Sets one flag column (COLUMNS[1] or [2]) of the number.
     */
    public void setFlag(String number, String column, boolean blocked) {
        ContentValues values = new ContentValues();
        values.put(column, blocked ? 1 : 0);
        // A number with no row changes nothing; the count that update returns is dropped.
        db.update(TABLE, values, "number=?", new String[]{number});
    }

    public void deleteNumber(String number) {
        db.delete(TABLE, "number=?", new String[]{number});
    }
}
