/*
 * Records a message chosen in the send popup. When more than an hour has passed since the last
 * stored entry time, it first inserts a time separator record, then stores the message in the
 * database and appends it to the on-screen list. The time is read from the private "sms"
 * preferences and written back through the SharedPrefs helper.
 */
package app.listener;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import app.db.DbHelper;
import app.util.SharedPrefs;
import app.sms.model.SmsRecord;
import app.sms.ui.SendPopup;
import ui.adapter.SmsAdapter;

import com.ralvovo.sms.prank.activity.MainActivity;

public class SmsInsertListener implements SendPopup.ActionTarget {

    public final MainActivity activity;
    public final String content;

    public SmsInsertListener(MainActivity activity, String content) {
        this.activity = activity;
        this.content = content;
    }

    @Override
    public void recordSms(int kind) {
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences sms = activity.getSharedPreferences("sms", Context.MODE_PRIVATE);
        // 获取上次获取的时间
        long time = sms.getLong("enter_time", currentTimeMillis);
        long elapsed = System.currentTimeMillis() - time;
        // 3600000 ms is one hour. For example, a last time 90 minutes ago gives 5400000 and
        // inserts a separator, while 30 minutes gives 1800000 and does not.
        if (elapsed > 3600000L) {// 超过1小时有时间；
            Log.e("tag", "需要展现时间");
            SmsRecord record = new SmsRecord();
            record.time = System.currentTimeMillis() + "";
            record.kind = -1;
            record.content = SharedPrefs.getTimeText();
            // The separator goes only to the database; unlike the message below, it is not passed
            // to the adapter.
            DbHelper.getInstance().insert(record);
        }
        // The stamp is updated on every call, so the hour is measured from the previous message,
        // not from the first one.
        SharedPrefs.putLong(activity, "enter_time", System.currentTimeMillis());

        // 更新视图
        RecyclerView recyclerView = MainActivity.getMessageList(activity);

        SmsRecord record = new SmsRecord();
        record.kind = kind;
        record.content = content;
        record.time = System.currentTimeMillis() + "";
        DbHelper.getInstance().insert(record);
        ((SmsAdapter) recyclerView.getAdapter()).addMessageAndScroll(record, recyclerView);
    }
}
