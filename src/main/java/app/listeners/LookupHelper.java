/*
 * Owns one DatabaseHelper built from the caller's context and forwards createDatabase and
 * openDatabase to that same instance, so both calls act on the same database object.
 */
package app.listeners;

import android.content.Context;

/**
 * Gets the number lookup database ready for the locator screen, through DatabaseHelper.
 */
public class LookupHelper {
    public final DatabaseHelper databaseHelper;

    public LookupHelper(Context context) {
        this.databaseHelper = new DatabaseHelper(context);
    }

    /**
     * Copies the lookup database from assets when it is not there yet.
     */
    public void createDatabase() {
        databaseHelper.createDatabase();
    }

    /**
     * Opens the lookup database; createDatabase() must have run first.
     */
    public boolean openDatabase() {
        // DatabaseHelper's boolean result is passed back unchanged.
        return databaseHelper.openDatabase();
    }
}
