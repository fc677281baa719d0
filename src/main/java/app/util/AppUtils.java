/*
 * Static helpers with no shared state: hash chaining, ad binder and parcel plumbing, string
 * building, a blocking JSON fetch, activity launch, case-insensitive comparisons and verbose
 * logging. Every method except fetchJson returns without waiting on the network.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.AdLoaderBuilderDelegate;
import com.google.android.gms.internal.ads.AdLoaderBuilderFactory;
import com.google.android.gms.internal.ads.AdLog;
import com.google.android.gms.internal.ads.BaseProxy;
import com.google.android.gms.internal.ads.HashCodes;
import com.google.android.gms.internal.ads.MediationAdapterCreator;
import com.google.android.gms.internal.ads.ParcelHelper;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Utility functions used across the application.
 * <p>
 * Named by their call pattern. (e.g. concat2 = String repeated concatenation
 * with 2 operands).
 */
public class AppUtils {

    // --- HashCodes ---
    public static int hashInteger(Integer field, int value, int result) {
        // The running result is added after HashCodes.combine, so chaining calls adds up one field
        // per call.
        return (HashCodes.combine(value, field) + result);
    }

    /**
     * Same as hashInteger but for a Long field: it combines, then adds the running result.
     */
    public static int hashLong(Long field, int value, int result) {
        return HashCodes.combine(value, field) + result;
    }

    // Length of the value's string form plus the given offset.
    public static int valueLength(Object o, int offset) {
        // String.valueOf turns null into "null", so a null object counts as 4; for example 123
        // with offset 2 gives 5.
        return String.valueOf(o).length() + offset;
    }

    // --- Exception construction (seeded with message) ---
    public static RemoteException newRemoteException(String message, Throwable cause) {
        AdLog.e(message, cause);
        // The returned exception carries neither the message nor the cause; both are passed only
        // to AdLog.e.
        return new RemoteException();
    }

    // --- Simple Parcels ---
    public static IObjectWrapper readInterface(Parcel parcel) {
        // The parcel is recycled after the read, so the caller gives it up and must not use it
        // again.
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return result;
    }

    public static AdLoaderBuilderDelegate buildAd(AdLoaderBuilderFactory adLoader, Context context, String adId) {
        return adLoader.newAdLoaderBuilder(context, adId, new MediationAdapterCreator());
    }

    // --- String concatenation ---
    public static String concatWithInt(int length, String content, int number) {
        // length only presizes the builder and does not limit the result; for example (16, "id",
        // 7) gives "id7".
        return new StringBuilder(length).append(content).append(number).toString();
    }

    public static String concat2(int length, String content, String first) {
        return new StringBuilder(length).append(content).append(first).toString();
    }

    public static String concat3(int length, String content, String first, String second) {
        return new StringBuilder(length).append(content).append(first).append(second).toString();
    }

    public static String concat4(int size, String content, String first, String second, String third) {
        // size is only the starting capacity, and a negative value makes StringBuilder throw.
        return new StringBuilder(size).append(content).append(first).append(second).append(third).toString();
    }

    // --- StringBuilder methods ---

    public static String appendViewText(RecyclerView recyclerView, StringBuilder builder) {
        // Appends the RecyclerView's exceptionLabel to the caller's builder, changing it, then
        // returns the whole contents.
        builder.append(recyclerView.exceptionLabel());
        return builder.toString();
    }


    public static String getClassName(Object o) {
        // A class without a canonical name, such as an anonymous class, yields "null"; a null o
        // throws.
        return String.valueOf(o.getClass().getCanonicalName());
    }

    public static String concatObject(String prefix, Object value) {
        return prefix + value;
    }

    public static String concatObjectSuffix(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatStrings(String s1, String s2) {
        return s1 + s2;
    }

    public static String appendParserPosition(XmlPullParser parser, StringBuilder builder, String value) {
        // Like appendViewText, this changes the passed builder, adding the parser's position text
        // and then value.
        builder.append(parser.getPositionDescription());
        builder.append(value);
        return builder.toString();
    }

    public static StringBuilder newStringBuilder(String tag) {
        return new StringBuilder().append(tag);
    }

    // --- Other Utilities ---

    /** Fetches the (trimmed) URL and parses the body as a JSON object; throws on any failure. */
    public static JSONObject fetchJson(String url) {
        // Blocks until the whole body is read; on Android's main thread the network call throws,
        // and that is wrapped like any other failure.
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url.trim()).openConnection();
            try {
                // getInputStream throws for HTTP error statuses, so those also end in the
                // RuntimeException.
                InputStream in = connection.getInputStream();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                // The body is decoded as UTF-8 whatever charset the server declares; invalid JSON
                // or a top-level array throws.
                return new JSONObject(body.toString("UTF-8"));
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            // Every failure becomes one RuntimeException carrying the untrimmed url and the cause.
            throw new RuntimeException("Failed to fetch " + url, e);
        }
    }

    public static void launchActivity(Activity activity, Class<?> destination) {
        activity.startActivity(new Intent(activity, destination));
    }

    public static void writeInterface(BaseProxy reply, IInterface parcelable, int flags) {
        // Writes the interface token and then the strong interface, and sends the parcel one-way
        // with flags.
        Parcel out = reply.obtainAndWriteInterfaceToken();
        ParcelHelper.writeStrongInterface(out, parcelable);
        reply.transactOneway(flags, out);
    }

    public static boolean isExtraEqual(Activity activity, String name, String value) {
        // getStringExtra returns null for a missing extra, so a missing name throws
        // NullPointerException.
        return activity.getIntent().getStringExtra(name).equalsIgnoreCase(value);
    }

    public static boolean isCursorValueEqual(Cursor cursor, int columnIndex, String value) {
        // The cursor must sit on a row, and a NULL in the column makes getString return null,
        // which throws here.
        return cursor.getString(columnIndex).equalsIgnoreCase(value);
    }

    public static void logMessage(String message, Object data, String tag) {
        // Message and data are joined with no separator, so ("code", 3, tag) logs "code3".
        Log.v(tag, (message + data));
    }
}
