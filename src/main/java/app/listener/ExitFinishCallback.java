/*
 * Ad finish callback for the exit screen: when the ad manager reports it is done, the given image
 * view is faded out through the exit activity's helper.
 */
package app.listener;

import android.widget.ImageView;

import app.ads.AdManager;

import com.ralvovo.sms.prank.activity.ExitActivity;

public class ExitFinishCallback implements AdManager.FinishListener {

    public final ExitActivity activity;
    public final ImageView imageView;

    public ExitFinishCallback(ExitActivity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void finish() {
        ExitActivity.fadeOutFor(activity, imageView);
    }
}
