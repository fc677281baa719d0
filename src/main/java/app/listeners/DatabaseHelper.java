package app.listeners;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import app.util.AppUtils;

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
    public void createIfNotExists() {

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
        // use it. For package "com.x" it becomes "/data/data/com.x/databases/".
        DB_PATH = AppUtils.newStringBuilder("/data/data/")
                .append(context.getPackageName())
                .append("/databases/").toString();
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

        // CREATE_IF_NECESSARY opens a missing file as an empty database, so createIfNotExists
        // should run first.
        myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.CREATE_IF_NECESSARY);

        return myDataBase != null;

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
