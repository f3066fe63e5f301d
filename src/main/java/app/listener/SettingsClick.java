/*
 * Opens the settings screen for a result with request code 0, distinct from the contact editor's
 * code 1, so a theme pick made there comes back under code 0.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.ralvovo.sms.prank.activity.MainActivity;
import com.ralvovo.sms.prank.activity.SettingActivity;

public class SettingsClick implements View.OnClickListener {

    public final MainActivity activity;

    public SettingsClick(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, SettingActivity.class);
        activity.startActivityForResult(intent, 0);
    }
}
