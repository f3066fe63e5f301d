/*
 * On every click, builds a new SyvaTraPopup for the settings activity and shows it with the view
 * returned by getEvaluationLayout and the app name string. No popup object is kept between clicks.
 */
package app.listener;

import android.view.View;

import app.syvatra.SyvaTraPopup;

import com.ralvovo.sms.prank.activity.SettingActivity;
import com.ralvovo.text.message.R;

public class EvaluationClick implements View.OnClickListener {

    public final SettingActivity activity;

    public EvaluationClick(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Opens the rating guide popup anchored to the evaluation layout.
        new SyvaTraPopup(activity).show(SettingActivity.getEvaluationLayout(activity), activity.getString(R.string.app_name));
    }
}
