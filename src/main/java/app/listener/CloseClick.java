/*
 * Click handler that just finishes the settings screen; unlike a theme pick, it sets no result of
 * its own.
 */
package app.listener;

import android.view.View;

import com.ralvovo.sms.prank.activity.SettingActivity;

public class CloseClick implements View.OnClickListener {

    public final SettingActivity activity;

    public CloseClick(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
