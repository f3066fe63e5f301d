/*
 * Tests for the rating popup that the first back press on the main screen shows, and for leaving
 * the app. Robolectric's choreographer is paused, so the popup's star animation advances only as
 * the test steps the clock, and the stars can be checked at set times. A second back press
 * finishes the main screen and leads to ExitActivity, which finishes itself after a delay. Later,
 * a new main screen's back press shows no new popup. The store and feedback tests read the started
 * intent from the application shadow.
 */
package com.ralvovo.sms.prank.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.ImageView;

import app.syvatra.SyvaTraPopup;

import com.ralvovo.sms.prank.AppTestCase;
import com.ralvovo.text.message.R;
import com.work.load.scoreguide.FeedbackActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowChoreographer;

public class RatingAndExitTest extends AppTestCase {

    /**
     * True only when the star's image was created from R.mipmap.star_select, the lit state; any
     * other drawable counts as dark.
     */
    private static boolean lit(ImageView star) {
        return shadowOf(star.getDrawable()).getCreatedFromResId() == R.mipmap.star_select;
    }

    /**
     * With the choreographer paused, each clock step runs one animation frame.
     */
    private static void runFrames(long millis) {
        // Steps the clock in 50 ms slices until millis is covered. For 1500 that is 30 steps, and
        // a value that is not a multiple of 50 rounds up, so 1520 runs 31 steps.
        for (long t = 0; t < millis; t += 50)
            idleFor(50);
    }

    /**
     * Fails the test at once if the back press shows nothing, so callers can use the returned
     * popup without checking it again.
     */
    private SyvaTraPopup firstBackPopup(MainActivity main) {
        main.onBackPressed();
        SyvaTraPopup popup = (SyvaTraPopup) latestPopup();
        assertTrue(popup.isShowing());
        return popup;
    }

    @Test
    public void firstBackEverShowsRatingWithLightingStarsAndSecondBackExits() throws Exception {
        MainActivity main = startMain().get();
        // The choreographer is paused before the back press, so the stars light only inside
        // runFrames and not on their own.
        ShadowChoreographer.setPaused(true);
        SyvaTraPopup popup = firstBackPopup(main);
        assertTrue(popup.scoreText.getText().toString().contains(app.getString(R.string.app_name)));
        assertFalse(lit(popup.star1));
        // After 1.5 s the first star is lit but the fifth is not; 2 s more, 3.5 s in all, lights
        // the fifth.
        runFrames(1500);
        assertTrue(lit(popup.star1));
        assertFalse(lit(popup.star5));
        runFrames(2000);
        assertTrue(lit(popup.star5));
        ShadowChoreographer.setPaused(false);

        main.onBackPressed();
        assertTrue(main.isFinishing());
        // ExitActivity is still open right after it starts and is finishing after 1.6 s of clock.
        ExitActivity exit = startNext(main, ExitActivity.class).get();
        assertFalse(exit.isFinishing());
        idleFor(1600);
        assertTrue(exit.isFinishing());

        // On a new main screen, back must not show a fresh popup (latestPopup is still the first
        // one) and must not finish the screen.
        MainActivity again = startMain().get();
        again.onBackPressed();
        assertSame(popup, latestPopup());
        assertFalse(again.isFinishing());
    }

    @Test
    public void fifthStarOpensTheStore() throws Exception {
        SyvaTraPopup popup = firstBackPopup(startMain().get());
        popup.star5.performClick();
        assertFalse(popup.isShowing());
        Intent market = shadowOf(app).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=" + app.getPackageName()), market.getData());
    }

    @Test
    public void withoutAStoreAppTheFifthStarOpensTheWebPage() throws Exception {
        // With checkActivities on, Robolectric starts only intents that resolve. The market link
        // therefore fails, and the web store page, with its registered browser entry, is the only
        // target the fifth star can fall back to.
        shadowOf(app).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + app.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        firstBackPopup(startMain().get()).star5.performClick();
        assertEquals(web.getData(), shadowOf(app).getNextStartedActivity().getData());
    }

    @Test
    public void tapElsewhereOpensFeedback() throws Exception {
        SyvaTraPopup popup = firstBackPopup(startMain().get());
        // A tap on the popup's container rather than on a star dismisses it and starts
        // FeedbackActivity, with FLAG_ACTIVITY_NEW_TASK set on the intent.
        popup.container.performClick();
        assertFalse(popup.isShowing());
        Intent feedback = shadowOf(app).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        assertNotEquals(0, feedback.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
