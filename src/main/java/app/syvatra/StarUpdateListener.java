/*
 * Lights the rating stars as SyvaTraPopup's animator runs from 0 to 230 dp in pixels: on each
 * frame the animated value is compared with five dp thresholds, and every star whose threshold is
 * reached gets star_select.
 */
package app.syvatra;

import android.animation.ValueAnimator;

public class StarUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SyvaTraPopup popup;

    public StarUpdateListener(SyvaTraPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (Integer) animation.getAnimatedValue();
        // The checks are separate ifs, not else-if, so a frame that jumps past several thresholds
        // lights all of them; at density 2, star 1 lights from 60 px and star 5 from 400 px of
        // 460.
        if (value >= popup.dpToPx(30)) {
            SyvaTraPopup.getStar1(popup).setImageResource(DrawableIds.star_select);
        }

        if (value >= popup.dpToPx(65)) {
            SyvaTraPopup.getStar2(popup).setImageResource(DrawableIds.star_select);
        }

        if (value >= popup.dpToPx(115)) {
            SyvaTraPopup.getStar3(popup).setImageResource(DrawableIds.star_select);
        }

        if (value >= popup.dpToPx(165)) {
            SyvaTraPopup.getStar4(popup).setImageResource(DrawableIds.star_select);
        }

        if (value >= popup.dpToPx(200)) {
            SyvaTraPopup.getStar5(popup).setImageResource(DrawableIds.star_select);
        }
    }
}
