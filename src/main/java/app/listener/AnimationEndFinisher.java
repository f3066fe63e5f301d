/*
 * Closes the exit screen once an animation finishes; the start and repeat callbacks are required
 * by the listener interface and do nothing.
 */
package app.listener;

import android.view.animation.Animation;

import com.ralvovo.sms.prank.activity.ExitActivity;

public class AnimationEndFinisher implements Animation.AnimationListener {

    public final ExitActivity activity;

    public AnimationEndFinisher(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.finish();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
