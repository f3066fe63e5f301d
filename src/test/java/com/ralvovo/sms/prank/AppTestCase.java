/*
 * Base class for Robolectric UI tests. It resets the singletons and Glide before each test, then
 * offers helpers that drive screens as a user and the system would. Most helpers drain the main
 * looper after acting, so posted work and image loads settle before the asserts. openForResult
 * stores its request in a field for a later returnResult, so the two must be called in that order.
 */
package com.ralvovo.sms.prank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.db.DbHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.executor.DirectGlideExecutor;
import com.ralvovo.sms.prank.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts each test on a fresh database and ad manager, with Glide loading on the calling thread.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /**
     * Robolectric's application, fetched again for each test.
     */
    protected Application app;

    /**
     * The last request openForResult made.
     */
    protected ShadowActivity.IntentForResult request;

    @Before
    public void setUpApp() {
        app = RuntimeEnvironment.getApplication();
        // Clearing these makes getInstance build new objects on this test's application instead of
        // keeping a previous test's.
        DbHelper.instance = null;
        AdManager.instance = null;
        // All three executors run inline, so a load started on the main thread completes on that
        // thread before returning.
        Glide.init(app, new GlideBuilder().setSourceExecutor(DirectGlideExecutor.create())
                .setDiskCacheExecutor(DirectGlideExecutor.create()).setAnimationExecutor(DirectGlideExecutor.create()));
    }

    @After
    public void tearDownApp() {
        // Undoes Glide.init, so the next test starts with its own Glide instance.
        Glide.tearDown();
    }

    protected static void idle() {
        // Runs every task already due on the paused main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(long millis) {
        // Advances the looper clock by millis and runs the delayed tasks that fall due in that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Starts the chat screen and waits until SmsLoader has set up its list.
     */
    protected static ActivityController<MainActivity> startMain() throws InterruptedException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Polls up to 500 times, 10 ms apart, which is about five seconds at most. Sleeping lets
        // other threads make progress, and idle runs whatever they posted back.
        for (int i = 0; i < 500 && activity.messageList.getAdapter() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        assertNotNull(activity.messageList.getAdapter());
        return controller;
    }

    /**
     * The view of the list row at position, after a layout pass.
     */
    protected static View row(RecyclerView list, int position) {
        idle();
        // Measures at exactly 480 by 2000 pixels so RecyclerView lays out its rows. Without a
        // layout pass, findViewHolderForAdapterPosition finds no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        // Throws NullPointerException if the position was not laid out within that area.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Starts the activity that from started last, as the system would.
     */
    protected static <T extends Activity> ActivityController<T> startNext(Activity from, Class<T> type) {
        // Consumes the next started intent, so each started activity can be taken only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The new screen is built from that intent, so it sees the same extras.
        return Robolectric.buildActivity(type, intent).setup();
    }

    /**
     * Taps the centre of view as a finger would: the touch goes to whatever the window shows there.
     */
    protected static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // This is the centre in window coordinates. A view at (100,40) sized 80 by 20 gives
        // (140,50).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        // Dispatching from the root view means any view drawn on top at that point in the window
        // gets the touch, unlike with performClick.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        idle();
    }

    /**
     * The word shown over button, sized with it: the text in its frame beside it.
     */
    protected static String wordOn(View button) {
        // The word must be the parent's second child, and the asserts require it to be visible and
        // exactly the button's size.
        TextView word = (TextView) ((ViewGroup) button.getParent()).getChildAt(1);
        assertTrue(word.isShown());
        assertEquals(word.getWidth(), button.getWidth());
        assertEquals(word.getHeight(), button.getHeight());
        return word.getText().toString();
    }

    /**
     * Taps button on from, checks the request code of what it starts for a result and starts that
     * activity.
     */
    protected <T extends Activity> T openForResult(Activity from, View button, int requestCode, Class<T> type) {
        tap(button);
        // Null when nothing was started for a result, which then fails on the next line.
        request = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(requestCode, request.requestCode);
        return Robolectric.buildActivity(type, request.intent).setup().get();
    }

    /**
     * Hands the result of a finished activity back to the one that started it for that result.
     */
    protected static void returnResult(Activity from, ShadowActivity.IntentForResult request, Activity finished) {
        // Passes the finished activity's setResult code and intent. The request intent identifies
        // which request is being answered.
        shadowOf(from).receiveResult(request.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /**
     * Clicks button on activity and answers the gallery pick it starts with photo.
     */
    protected static void pickPhoto(Activity activity, View button, Uri photo) {
        // performClick calls the listener directly, without the hit testing that tap does.
        button.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(100, pick.requestCode);
        // Answers with RESULT_OK and the photo uri as the intent's data, which is the shape the
        // result handlers read.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
    }

    protected PopupWindow latestPopup() {
        // The latest PopupWindow shown anywhere in the app, or null if there is none.
        // emptyTextShowsToastAndNoPopup relies on the null.
        return shadowOf(app).getLatestPopupWindow();
    }

    /**
     * A small PNG file, as a picked gallery photo.
     */
    protected File photo(String name) throws Exception {
        File file = new File(app.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8 by 8 ARGB bitmap is enough for BitmapFactory to decode. PNG is lossless, so the
            // quality value 100 has no effect.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
