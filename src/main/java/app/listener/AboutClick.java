/*
 * On each click, starts ExitActivity from the settings activity this handler was built with,
 * passing isExit as false. Each click starts a new copy, and the settings screen keeps running
 * underneath.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.ralvovo.sms.prank.activity.ExitActivity;
import com.ralvovo.sms.prank.activity.SettingActivity;

public class AboutClick implements View.OnClickListener {

    public final SettingActivity activity;

    public AboutClick(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ExitActivity.class);
        // isExit false opens ExitActivity as the about page; settings is not finished, so it
        // stays on the back stack.
        intent.putExtra("isExit", false);
        activity.startActivity(intent);
    }
}
