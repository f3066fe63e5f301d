/*
 * Full-screen rating prompt built on PopupWindow. The constructor inflates the layout, binds the
 * stars, hand, container and score text, and routes taps on the fifth star to the store and taps
 * on the container to feedback. show centres the window and starts two 3000 ms animations: one
 * drives StarUpdateListener to light the stars, and one slides the hand, whose end hands over to
 * ScaleAnimatorListener. The listeners reach the views through the static getters and use dpToPx,
 * so they rely on the fields the constructor sets.
 */
package app.syvatra;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class SyvaTraPopup extends PopupWindow {

    public ImageView star1, star2, star3, star4, star5;

    public ImageView hand;

    public final TextView scoreText;

    public LinearLayout container;

    public Context context;

    public SyvaTraPopup(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(LayoutIds.score_guide_layout, null);
        setContentView(view);

        star1 = view.findViewById(ViewIds.star_1);
        star2 = view.findViewById(ViewIds.star_2);
        star3 = view.findViewById(ViewIds.star_3);
        star4 = view.findViewById(ViewIds.star_4);
        star5 = view.findViewById(ViewIds.star_5);
        container = view.findViewById(ViewIds.ll);
        hand = view.findViewById(ViewIds.hand);
        scoreText = view.findViewById(ViewIds.score_1);

        // Focusable with outside touches off, the window takes key input such as Back; it fills
        // the screen, and the transparent background leaves only the inflated layout visible.
        setOutsideTouchable(false);
        setFocusable(true);
        setTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        star5.setOnClickListener(new MarketClickListener(this, context));

        container.setOnClickListener(new FeedbackClickListener(this, context));

    }

    public void openMarket(Context context) {
        String packageName = context.getPackageName();
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The market: scheme is tried first; if startActivity throws, for example because no
            // app handles that scheme, the catch retries with the https store page for the same
            // package.
            intent.setData(Uri.parse("market://details?id=" + packageName));
            context.startActivity(intent);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            context.startActivity(intent);
        }
    }

    public void show(View view, String score) {
        showAtLocation(view, Gravity.CENTER, 0, 0);
        // The end value, 230 dp in pixels, lies above StarUpdateListener's largest threshold of
        // 200 dp, so the fifth star lights before the run ends.
        ValueAnimator animator = ValueAnimator.ofInt(0, dpToPx(230));
        animator.addUpdateListener(new StarUpdateListener(this));
        animator.setDuration(3000);
        animator.start();

        ObjectAnimator animatorScore = ObjectAnimator.ofFloat(hand, "translationX", 0.0f,
                dpToPx(220));

        animatorScore.setDuration(3000);
        animatorScore.start();

        animatorScore.addListener(new ScaleAnimatorListener(this));

        scoreText.setText(context.getString(StringIds.score_1, score));
        Log.e("tag", "弹窗，动画");
    }

    public int dpToPx(float dpValue) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: at density
        // 2.75, 30 dp gives 82.5 + 0.5 = 83.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Static accessors through which StarUpdateListener and ScaleAnimatorListener reach the
     * popup's views.
     */
    public static ImageView getStar1(SyvaTraPopup popup) {
        return popup.star1;
    }

    public static ImageView getStar2(SyvaTraPopup popup) {
        return popup.star2;
    }

    public static ImageView getStar3(SyvaTraPopup popup) {
        return popup.star3;
    }

    public static ImageView getStar4(SyvaTraPopup popup) {
        return popup.star4;
    }

    public static ImageView getStar5(SyvaTraPopup popup) {
        return popup.star5;
    }

    public static ImageView getHand(SyvaTraPopup popup) {
        return popup.hand;
    }
}
