/*
 * Stores chat rows in one SQLite table through a single helper built on first use. insert writes a
 * record's content, kind and time as one row. deleteByTime removes every row whose time text
 * matches, so rows that share a time are deleted together. The open helper creates the table the
 * first time the database opens, at version 1.
 */
package app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.sms.model.SmsRecord;

import com.ralvovo.sms.prank.App;

/**
 * The sms table, one row per message or time row. SmsLoader reads its columns by index, so
 * address, kind and time stay first, in that order.
 */
public class DbHelper {

    /**
     * Tests set this back to null to force a fresh helper, and getInstance builds a new one
     * whenever it is null.
     */
    public static DbHelper instance;

    public final SQLiteOpenHelper openHelper;

    public DbHelper(Context context) {
        openHelper = new SmsOpenHelper(context);
    }

    /**
     * Lazily creates one shared helper on the application context.
     */
    public static DbHelper getInstance() {
        // App.context must already be set, so this depends on App.onCreate having run first.
        if (instance == null)
            instance = new DbHelper(App.context);
        return instance;
    }

    public void insert(SmsRecord record) {
        ContentValues values = new ContentValues();
        // The record's content, which is either the text or the photo path, goes into the address
        // column. Readers take that column first by index.
        values.put("address", record.content);
        values.put("kind", record.kind);
        values.put("time", record.time);
        openHelper.getWritableDatabase().insert("sms", null, values);
    }

    /**
     * Every row with an equal time string is removed, not just the first one.
     */
    public void deleteByTime(String time) {
        openHelper.getWritableDatabase().delete("sms", "time = ?", new String[]{time});
    }

    public static class SmsOpenHelper extends SQLiteOpenHelper {

        public SmsOpenHelper(Context context) {
            super(context, "sms.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE sms (address TEXT, kind INTEGER, time TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
