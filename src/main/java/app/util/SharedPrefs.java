/*
 * Static helpers around one private preferences file named sms, plus a dp conversion, image uri
 * resolution and a time label. Every write goes through edit and apply, so the new value is
 * readable at once while the disk write happens later. Each call looks the file up again through
 * getSharedPreferences rather than keeping a reference.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The "sms" preferences file, plus the small conversions the screens share.
 */
public class SharedPrefs {

    public static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("sms", Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static void putLong(Context context, String key, long value) {
        preferences(context).edit().putLong(key, value).apply();
    }

    /**
     * Same as putLong. The theme index is saved this way and read back through the long get, which
     * InputView then casts to int.
     */
    public static void put(Context context, String key, long value) {
        putLong(context, key, value);
    }

    /**
     * Reading a key that was saved as a string through this overload throws ClassCastException.
     */
    public static long get(Context context, String key, long defaultValue) {
        return preferences(context).getLong(key, defaultValue);
    }

    public static String get(Context context, String key, String defaultValue) {
        return preferences(context).getString(key, defaultValue);
    }

    public static int dpToPx(float dpValue) {
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 10dp at density
        // 2.75 gives 27.5 plus 0.5, which truncates to 28. It uses the system display metrics, not
        // those of a context.
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The file path behind a picked image: a file uri gives its own path, a content uri the
     * media store's DATA column, or null when the provider has none.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        // File uris skip the query, so a Uri.fromFile path comes back unchanged.
        if ("file".equals(uri.getScheme()))
            return uri.getPath();
        String path = null;
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            // An empty cursor leaves path null. getColumnIndexOrThrow throws if the provider's
            // cursor has no DATA column.
            if (cursor.moveToFirst())
                path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            cursor.close();
        }
        return path;
    }

    /**
     * The label of a time row: the current date and time.
     */
    public static String getTimeText() {
        // Minute precision with a 24-hour clock, in the default locale. ChatTest only checks the
        // yyyy-MM-dd prefix.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date());
    }
}
