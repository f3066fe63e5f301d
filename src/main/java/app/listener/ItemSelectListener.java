/*
 * Turns a theme pick on the settings screen into an OK result carrying the picked position under
 * "position", then finishes the screen so the caller receives it.
 */
package app.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import ui.adapter.ThemeAdapter;

import com.ralvovo.sms.prank.activity.SettingActivity;

public class ItemSelectListener implements ThemeAdapter.OnThemeClickListener {

    public final SettingActivity activity;

    public ItemSelectListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(View v, int position) {
        Intent intent = new Intent();
        intent.putExtra("position", position);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
