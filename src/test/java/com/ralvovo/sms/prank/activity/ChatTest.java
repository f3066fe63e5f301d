/*
 * Drives the chat screen end to end: sending texts and photos, reloading them, opening a photo
 * full size, the time row after an hour, and removing or clearing rows from the long-click popup.
 * Assertions check both the visible rows and the sms table as read by stored. store writes rows
 * directly, giving each one its own time value.
 */
package com.ralvovo.sms.prank.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.db.DbHelper;
import app.sms.model.SmsRecord;
import app.util.SharedPrefs;

import com.ralvovo.sms.prank.AppTestCase;
import com.ralvovo.sms.prank.view.InputView;
import com.ralvovo.text.message.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCloseGuard;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ArrayList;
import java.util.List;

public class ChatTest extends AppTestCase {

    /**
     * The media store as a gallery answers: a content uri whose DATA column is the file path.
     */
    public static class GalleryProvider extends ContentProvider {
        /**
         * Must be set before the provider answers. Every query returns one row holding this value,
         * whatever the uri or projection.
         */
        static String path;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Only the DATA column is provided, which getPathFromUri looks up by name.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // The write methods below are no-ops, because the screen only queries.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Lists the rows in table order as kind:content, so a sent hello becomes 1:hello.
     */
    private static List<String> stored() {
        List<String> rows = new ArrayList<>();
        // try-with-resources closes the cursor here, so the CloseGuard check below catches only
        // the screen's own cursors.
        try (Cursor cursor = DbHelper.getInstance().openHelper.getReadableDatabase().query("sms", null, null, null, null, null, null)) {
            while (cursor.moveToNext())
                rows.add(cursor.getInt(1) + ":" + cursor.getString(0));
        }
        return rows;
    }

    private static void store(int kind, String content) {
        SmsRecord record = new SmsRecord();
        record.kind = kind;
        record.content = content;
        // nanoTime gives each row a distinct time string, so deleting by time matches a single
        // row.
        record.time = System.nanoTime() + "";
        DbHelper.getInstance().insert(record);
    }

    private void sendText(MainActivity activity, String text, int option) {
        // Sets the text directly, then clicks send, which should show the send popup. option picks
        // R.id.send or R.id.receiver there.
        InputView.getEditText(activity.inputView).setText(text);
        activity.inputView.findViewById(R.id.input_send).performClick();
        // Requires a popup. With empty text none appears and latestPopup returns null.
        latestPopup().getContentView().findViewById(option).performClick();
    }

    @Test
    public void sentTextsAreStoredShownThemedAndLoadedAgain() throws Exception {
        // Theme 1 is expected to show bubble_2, theme_text_2 and theme_2 below, that is, the index
        // plus one.
        SharedPrefs.put(app, "theme", 1);
        MainActivity activity = startMain().get();
        // An empty table shows the no-message layout.
        assertEquals(View.VISIBLE, activity.noMessageLayout.getVisibility());

        sendText(activity, "hello", R.id.send);
        assertEquals(View.GONE, activity.noMessageLayout.getVisibility());
        assertEquals("", InputView.getEditText(activity.inputView).getText().toString());
        View sent = row(activity.messageList, 0);
        TextView right = sent.findViewById(R.id.item_sms_right_tv);
        assertEquals("hello", right.getText().toString());
        assertEquals(View.GONE, sent.findViewById(R.id.item_sms_left_tv).getVisibility());
        // Sent text sits on the right, drawn with the theme's bubble and text colour.
        assertEquals(R.drawable.bubble_2, shadowOf(right.getBackground()).getCreatedFromResId());
        assertEquals(ContextCompat.getColor(app, R.color.theme_text_2), right.getCurrentTextColor());

        sendText(activity, "hi back", R.id.receiver);
        View received = row(activity.messageList, 1);
        assertEquals("hi back", ((TextView) received.findViewById(R.id.item_sms_left_tv)).getText().toString());
        assertEquals(View.GONE, received.findViewById(R.id.item_sms_right_tv).getVisibility());
        // Sent rows store kind 1 and received rows kind 0, in the order they were sent.
        assertEquals(List.of("1:hello", "0:hi back"), stored());

        // A second MainActivity reloads from the database, showing the rows outlast the first
        // screen.
        MainActivity again = startMain().get();
        assertEquals(2, again.messages.size());
        // Fails if loading left a cursor that was never closed.
        for (Throwable leak : ShadowCloseGuard.getErrors())
            assertFalse(leak.getMessage(), leak.getMessage().contains("Cursor"));
        assertEquals("hi back", again.messages.get(1).content);
        assertEquals(View.GONE, again.noMessageLayout.getVisibility());
        // The action bar colour also follows the saved theme.
        assertEquals(ContextCompat.getColor(app, R.color.theme_2), ((ColorDrawable) again.actionBarLayout.getBackground()).getColor());
    }

    @Test
    public void emptyTextShowsToastAndNoPopup() throws Exception {
        MainActivity activity = startMain().get();
        // Clicks send with the empty text the screen starts with.
        activity.inputView.findViewById(R.id.input_send).performClick();
        assertEquals(app.getString(R.string.sms_toast), ShadowToast.getTextOfLatestToast());
        // There should be no popup at all, not merely a hidden one.
        assertNull(latestPopup());
        assertTrue(stored().isEmpty());
    }

    private void sendPhoto(ActivityController<MainActivity> controller, Uri uri, int option) {
        MainActivity activity = controller.get();
        // Goes through the input bar's photo button, which uses request code 100.
        pickPhoto(activity, activity.inputView.findViewById(R.id.input_photo), uri);
        PopupWindow popup = latestPopup();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(option).performClick();
    }

    @Test
    public void pickedPhotosAreStoredAsSentOrReceivedAndOpenBig() throws Exception {
        ActivityController<MainActivity> controller = startMain();
        MainActivity activity = controller.get();
        String path = photo("sent.png").getPath();
        // A file uri resolves straight to its path without any query.
        sendPhoto(controller, Uri.fromFile(new File(path)), R.id.send);
        GalleryProvider.path = path;
        // Registers the provider under the media authority, so the content uri below is answered
        // by GalleryProvider.
        Robolectric.setupContentProvider(GalleryProvider.class, "media");
        sendPhoto(controller, Uri.parse("content://media/external/images/media/7"), R.id.receiver);
        // Photos store kind 2 when sent and 3 when received, with the file path as the content.
        assertEquals(List.of("2:" + path, "3:" + path), stored());

        View sent = row(activity.messageList, 0);
        assertEquals(View.GONE, sent.findViewById(R.id.item_sms_left_iv).getVisibility());
        sent.findViewById(R.id.item_sms_right_iv).performClick();
        // The tap on the photo starts LookPhotoActivity, and idle runs what Glide posted back to
        // the main thread.
        LookPhotoActivity look = startNext(activity, LookPhotoActivity.class).get();
        idle();
        assertNotNull(look.photoView.getDrawable());
        look.photoView.performClick();
        // A tap on the big photo closes the screen.
        assertTrue(look.isFinishing());

        View received = row(activity.messageList, 1);
        assertEquals(View.GONE, received.findViewById(R.id.item_sms_right_iv).getVisibility());
        received.findViewById(R.id.item_sms_left_iv).performClick();
        // The received photo passes the same path in its photo extra.
        assertEquals(path, shadowOf(activity).getNextStartedActivity().getStringExtra("photo"));
    }

    @Test
    public void photoScreenWithoutPhotoClosesAtOnce() {
        LookPhotoActivity look = Robolectric.buildActivity(LookPhotoActivity.class).setup().get();
        // With no photo extra, the screen finishes during its own start-up.
        assertTrue(look.isFinishing());
    }

    @Test
    public void timeRowGoesFirstAfterAnHour() throws Exception {
        // Backdates the last entry by two hours, past the one-hour gap that adds a time row.
        SharedPrefs.putLong(app, "enter_time", System.currentTimeMillis() - 2 * 3600000L);
        ActivityController<MainActivity> controller = startMain();
        String path = photo("late.png").getPath();
        sendPhoto(controller, Uri.fromFile(new File(path)), R.id.send);
        // A fresh screen reloads the table, where the time row now comes before the photo.
        View timeRow = row(startMain().get().messageList, 0);
        String time = ((TextView) timeRow.findViewById(R.id.sms_item_head)).getText().toString();
        assertTrue(time.startsWith(new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
        // Time rows are kind -1 and store their label as content, inserted ahead of the message.
        assertEquals(List.of("-1:" + time, "2:" + path), stored());
    }

    @Test
    public void removeDeletesTheMessageAndItsTimeRow() throws Exception {
        // Kinds 1, -1 and 0 give a sent text, a time row, then a received text.
        store(1, "first");
        store(-1, "10:00");
        store(0, "second");
        MainActivity activity = startMain().get();
        // Long-pressing the row at index 2 opens the actions popup titled with its text.
        row(activity.messageList, 2).findViewById(R.id.sms_rl).performLongClick();
        PopupWindow popup = latestPopup();
        assertEquals("second", ((TextView) popup.getContentView().findViewById(R.id.dialog_title)).getText().toString());
        popup.getContentView().findViewById(R.id.dialog_remove).performClick();
        // Removing second also removes the time row above it, leaving only first.
        assertEquals(List.of("1:first"), stored());
        assertEquals(1, activity.messages.size());
        // One row remains, so the empty layout stays hidden.
        assertEquals(View.GONE, activity.noMessageLayout.getVisibility());

        // Removing the last message empties the table and shows the empty layout.
        row(activity.messageList, 0).findViewById(R.id.sms_rl).performLongClick();
        latestPopup().getContentView().findViewById(R.id.dialog_remove).performClick();
        assertTrue(stored().isEmpty());
        assertEquals(View.VISIBLE, activity.noMessageLayout.getVisibility());
    }

    @Test
    public void clearAllEmptiesListAndDatabase() throws Exception {
        store(1, "one");
        store(0, "two");
        MainActivity activity = startMain().get();
        assertEquals(View.GONE, activity.noMessageLayout.getVisibility());
        // The popup of any row offers clear all.
        row(activity.messageList, 1).findViewById(R.id.sms_rl).performLongClick();
        latestPopup().getContentView().findViewById(R.id.dialog_clear_all).performClick();
        assertTrue(stored().isEmpty());
        assertTrue(activity.messages.isEmpty());
        assertEquals(View.VISIBLE, activity.noMessageLayout.getVisibility());
        // The popup is dismissed after clearing.
        assertTrue(!latestPopup().isShowing());
    }
}
