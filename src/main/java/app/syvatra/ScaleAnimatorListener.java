/*
 * Second stage of the hand animation: SyvaTraPopup adds this listener to the hand's slide, and
 * when that slide ends (Android also calls onAnimationEnd after a cancel) it pulses the same hand
 * view; the other callbacks do nothing.
 */
package app.syvatra;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

public class ScaleAnimatorListener implements Animator.AnimatorListener {
    public final SyvaTraPopup popup;

    public ScaleAnimatorListener(SyvaTraPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(SyvaTraPopup.getHand(popup), "scaleX", 1.0f, 0.0f, 1.0f);

        ObjectAnimator scaleY = ObjectAnimator.ofFloat(SyvaTraPopup.getHand(popup), "scaleY", 1.0f, 0.0f, 1.0f);

        // Both axes play together for 3000 ms, so the hand shrinks to nothing at the midpoint and
        // is back to full size at the end.
        AnimatorSet set = new AnimatorSet();
        set.play(scaleX).with(scaleY);
        set.setDuration(3000);

        set.start();
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
