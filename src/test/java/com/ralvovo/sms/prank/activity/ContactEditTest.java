/*
 * Robolectric tests for the contact editor opened from the main chat screen. The name and number
 * start from the SharedPrefs keys "contact_name" and "contact_number". Focus swaps the selected
 * background and the indicator between the two fields. The tests also cover clear, cancel, and
 * saving with a picked head photo. Each test starts MainActivity and opens the editor through
 * openForResult. It then hands the editor's result back with returnResult and pauses and resumes
 * the main screen, so the header and message rows are checked only after that round trip.
 */
package com.ralvovo.sms.prank.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;

import app.db.DbHelper;
import app.sms.model.SmsRecord;
import app.util.SharedPrefs;

import com.ralvovo.sms.prank.AppTestCase;
import com.ralvovo.text.message.R;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

public class ContactEditTest extends AppTestCase {

    /**
     * Every test opens the editor the same way, from main.contactLayout with the value 1.
     */
    private ContactEditActivity openEditor(MainActivity main) {
        return openForResult(main, main.contactLayout, 1, ContactEditActivity.class);
    }

    /**
     * The file a round head image was decoded from.
     */
    private static String headPath(View head) {
        // The cast holds only while the view's background is a RoundedBitmapDrawable; any other
        // drawable throws ClassCastException. The chat screen test expects an empty path here
        // before any photo is picked.
        return shadowOf(((RoundedBitmapDrawable) head.getBackground()).getBitmap()).getCreatedFromPath();
    }

    private static int background(View view) {
        // Gives the drawable resource id the background was created from, so focus states compare
        // against R.drawable ids rather than drawable objects.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void editorShowsContactAndMarksTheFocusedField() throws Exception {
        // The contact is seeded before startMain, so it is part of the stored state the editor
        // opens with.
        SharedPrefs.putString(app, "contact_name", "Ann");
        SharedPrefs.putString(app, "contact_number", "555");
        ContactEditActivity editor = openEditor(startMain().get());
        assertEquals("Ann", editor.nameEdit.getText().toString());
        assertEquals("555", editor.numberEdit.getText().toString());

        // Focusing the number field must switch both its background and its indicator, and must
        // put the name field back to normal and GONE, so the two fields never both look selected.
        editor.numberEdit.requestFocus();
        assertEquals(R.drawable.edit_select_bg, background(editor.numberEdit));
        assertEquals(R.drawable.edit_normal_bg, background(editor.nameEdit));
        assertEquals(View.VISIBLE, editor.numberIndicator.getVisibility());
        assertEquals(View.GONE, editor.nameIndicator.getVisibility());

        // Moving focus back checks that the swap works in both directions, not only from the first
        // state.
        editor.nameEdit.requestFocus();
        assertEquals(R.drawable.edit_select_bg, background(editor.nameEdit));
        assertEquals(R.drawable.edit_normal_bg, background(editor.numberEdit));
        assertEquals(View.VISIBLE, editor.nameIndicator.getVisibility());
        assertEquals(View.GONE, editor.numberIndicator.getVisibility());
    }

    @Test
    public void clearEmptiesFieldsAndCancelKeepsTheHeader() throws Exception {
        // Only the name is seeded, so after cancel the header must still show the stored "Ann"
        // even though the fields were cleared.
        SharedPrefs.putString(app, "contact_name", "Ann");
        ActivityController<MainActivity> main = startMain();
        ContactEditActivity editor = openEditor(main.get());
        editor.findViewById(R.id.contact_clear).performClick();
        assertEquals("", editor.nameEdit.getText().toString());
        assertEquals("", editor.numberEdit.getText().toString());
        // Clear only empties the fields; it must not close the editor.
        assertFalse(editor.isFinishing());

        editor.findViewById(R.id.contact_cancel).performClick();
        assertTrue(editor.isFinishing());
        // The result goes back to the main screen, and the pause and resume makes it re-read its
        // header; cancel must leave the stored name as it was.
        returnResult(main.get(), request, editor);
        main.pause().resume();
        assertEquals("Ann", main.get().nameView.getText().toString());
    }

    @Test
    public void savedContactAndHeadPhotoShowOnTheChatScreen() throws Exception {
        // A record is stored before startMain so the message list has a row 0 whose head image the
        // test can follow.
        SmsRecord received = new SmsRecord();
        received.content = "hey";
        received.time = "1";
        DbHelper.getInstance().insert(received);
        ActivityController<MainActivity> main = startMain();
        // Before any photo is picked, the row's head image has no source path, so the empty string
        // is the baseline.
        assertEquals("", headPath(row(main.get().messageList, 0).findViewById(R.id.item_sms_head)));
        ContactEditActivity editor = openEditor(main.get());

        String head = photo("head.png").getPath();
        // pickPhoto hands the file Uri to the editor as the picked image; the editor's head must
        // then be decoded from that same path.
        pickPhoto(editor, editor.headImage, Uri.fromFile(new File(head)));
        assertEquals(head, headPath(editor.headImage));
        // The spaces around " Bob " check that saving trims the name, since the header must read
        // "Bob".
        editor.nameEdit.setText(" Bob ");
        editor.numberEdit.setText("123");
        editor.findViewById(R.id.contact_save).performClick();
        assertTrue(editor.isFinishing());

        returnResult(main.get(), request, editor);
        main.pause().resume();
        assertEquals("Bob", main.get().nameView.getText().toString());
        assertEquals("123", main.get().numberView.getText().toString());
        // Save also stores the photo's path under "head_uri", and after resume the existing
        // message row shows the same photo.
        assertEquals(head, SharedPrefs.get(app, "head_uri", ""));
        assertEquals(head, headPath(row(main.get().messageList, 0).findViewById(R.id.item_sms_head)));
    }
}
