/*
 * Click handler on the settings screen that opens the feedback activity with a plain start,
 * passing no extras and requesting no result.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.ralvovo.sms.prank.activity.SettingActivity;
import com.work.load.scoreguide.FeedbackActivity;

public class FeedbackClick implements View.OnClickListener {

    public final SettingActivity activity;

    public FeedbackClick(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, FeedbackActivity.class);
        activity.startActivity(intent);
    }
}
