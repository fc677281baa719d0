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
    public void a() {
        databaseHelper.createDatabase();
    }

    /**
     * Opens the lookup database; a() must have run first.
     */
    public boolean b() {
        return databaseHelper.openDatabase();
    }
}
