/*
 * Loads every row of the "sms" table into a new list of records, stores that list on the main
 * activity, then posts a refresh. The view work goes through post, which runs it on the UI thread
 * whichever thread runs this loader.
 */
package app.listener;

import android.database.Cursor;
import android.util.Log;

import app.db.DbHelper;
import app.sms.model.SmsRecord;

import com.ralvovo.sms.prank.activity.MainActivity;

import java.util.ArrayList;

public class SmsLoader implements Runnable {

    public final MainActivity activity;

    public SmsLoader(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // All columns are read with no filter or ordering, so rows come back in the database's
        // default order.
        Cursor cursor = DbHelper.getInstance().openHelper.getReadableDatabase().query("sms", null, null, null, null, null, null);
        ArrayList<SmsRecord> records = new ArrayList<>();
        // 遍历
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Columns are read by index as content, kind and time, which relies on the table's
                // column order.
                String content = cursor.getString(0);
                int kind = cursor.getInt(1);
                String time = cursor.getString(2);
                Log.e("tag", "查询结果:" + content + ":" + kind + ":" + time);
                SmsRecord record = new SmsRecord();
                record.content = content;
                record.kind = kind;
                record.time = time;
                records.add(record);
            }
            cursor.close();
        }
        // 刷新UI
        MainActivity.setMessages(activity, records);
        MainActivity.getMessageList(activity).post(new RefreshRunnable(this));
    }
}
