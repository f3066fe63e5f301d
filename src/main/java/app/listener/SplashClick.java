/*
 * Leaves the splash screen on click: starts the main activity, then finishes the splash so Back
 * from the main screen does not return to it.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.ralvovo.sms.prank.activity.MainActivity;
import com.ralvovo.sms.prank.activity.SplashActivity;

public class SplashClick implements View.OnClickListener {

    public final SplashActivity activity;

    public SplashClick(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
