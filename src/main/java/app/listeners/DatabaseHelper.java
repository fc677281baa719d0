package app.listeners;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Uses a prebuilt database shipped in assets under DB_NAME. onCreate creates no tables, so the
 * copy must happen before first use.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    //The Android's default system path of your application database.
    public static String DB_PATH = "";

    public static String DB_NAME = "truecall";

    public SQLiteDatabase myDataBase;

    public final Context myContext;

    public static String TAG = "DataBaseHelper";


    /**
     * Creates a empty database on the system and rewrites it with your own database.
     */
    public void createDatabase() {

        //Check if database exists
        File check = new File(DB_PATH+DB_NAME);
        if (!check.exists()) {

            // This creates the databases directory and an empty file. Closing the helper releases
            // it before the asset copy overwrites it.
            this.getReadableDatabase();

            this.close();
            try {
                copyDatabaseFromAssets();

                Log.e(TAG, "createDatabase database created");

            } catch (IOException mIOException) {

                // A failed copy is rethrown as an unchecked Error, so startup does not go on with
                // an empty database.
                throw new Error("ErrorCopyingDataBase");

            }

        }

    }

    public DatabaseHelper(Context context) {

        // Version 1 with an empty onUpgrade, so bumping the version changes no data.
        super(context, DB_NAME, null, 1);
        // DB_PATH is static and set only here, so a helper must be built before the other methods
        // use it. It is the platform's database folder, with a trailing "/".
        DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
        this.myContext = context;
    }

    /**
     * Copies your database from your local assets-folder to the just created empty database in the
     * system folder, from where it can be accessed and handled.
     * This is done by transfering bytestream.
     */
    public final void copyDatabaseFromAssets() throws IOException {

        //Open your local db as the input stream

        InputStream myInput = myContext.getAssets().open(DB_NAME);

        // Path to the just created empty db

        String outFileName = DB_PATH + DB_NAME;

        // Open the empty db as the output stream

        OutputStream myOutput = new FileOutputStream(outFileName);

        // transfer bytes from the inputfile to the outputfile

        byte[] buffer = new byte[1024];

        int length;

        // read returns -1 at end of stream, which ends the loop.
        while ((length = myInput.read(buffer)) > 0) {

            myOutput.write(buffer, 0, length);

        }

        //Close the streams

        myOutput.flush();

        myOutput.close();

        myInput.close();

    }

    public boolean openDatabase() {
        String myPath = DB_PATH+DB_NAME;

        // CREATE_IF_NECESSARY opens a missing file as an empty database, so createDatabase
        // should run first.
        myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.CREATE_IF_NECESSARY);

        return myDataBase != null;

    }

    /**
     * Rows of the numbers table for a four-digit series and a country code, such as "91". Columns
     * 3 and 4 of a row hold the operator and the location.
     */
    public Cursor fetchDetails(String series, String countryCode) {
        return myDataBase.rawQuery("SELECT * FROM numbers WHERE series=? AND countrycode=?",
                new String[]{series, countryCode});
    }

    /**
     * Database opened by the static openDatabase(Context, String) and read by rawQuery.
     */
    public static SQLiteDatabase sharedDatabase;

    /**
     * Opens the prebuilt database named name from the platform's database folder. It is copied
     * from assets/name first when it is not there yet.
     */
    public static void openDatabase(Context ctx, String name) {
        File dbFile = ctx.getDatabasePath(name);
        if (!dbFile.exists()) {
            dbFile.getParentFile().mkdirs();
            try {
                InputStream in = ctx.getAssets().open(name);
                OutputStream out = new FileOutputStream(dbFile);
                byte[] buffer = new byte[1024];
                int length;
                while ((length = in.read(buffer)) > 0) {
                    out.write(buffer, 0, length);
                }
                out.close();
                in.close();
            } catch (IOException e) {
                throw new Error("ErrorCopyingDataBase");
            }
        }
        sharedDatabase = SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.OPEN_READONLY);
    }

    /**
     * Runs sql on the database opened by openDatabase(Context, String).
     */
    public static Cursor rawQuery(String sql) {
        return sharedDatabase.rawQuery(sql, null);
    }

    @Override

    public synchronized void close() {

        // myDataBase is separate from the helper's own connection, so both are closed.
        if (myDataBase != null)

            myDataBase.close();

        super.close();
    }

    @Override

    public void onCreate(SQLiteDatabase db) {



    }


    @Override

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {



    }
}
