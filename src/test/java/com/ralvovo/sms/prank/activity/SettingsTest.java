/*
 * Tests for the settings screen opened from the main screen's menu button, and for the screens its
 * rows lead to. The theme is an index from 0 to 4 stored under "theme" in SharedPrefs. Picking a
 * theme stores it and finishes settings. The main screen then takes its action bar colour,
 * empty-list image, input colour index and message bubbles from the theme_N, no_message_N and
 * bubble_N resources, where N is the index plus one. Back leaves the theme unchanged. The
 * feedback, evaluation and version rows open the feedback form, the rating popup, and ExitActivity
 * with the version and ad slots.
 */
package com.ralvovo.sms.prank.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ads.ResourceIds;
import app.syvatra.SyvaTraPopup;
import app.util.SharedPrefs;

import com.ralvovo.sms.prank.AppTestCase;
import com.ralvovo.sms.prank.view.InputView;
import com.ralvovo.text.message.R;
import com.work.load.scoreguide.FeedbackActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class SettingsTest extends AppTestCase {

    /**
     * The menu button's label is checked first, so a test fails early if settings would be opened
     * from the wrong control.
     */
    private SettingActivity openSettings(MainActivity main) {
        assertEquals("Settings", wordOn(main.menuButton));
        return openForResult(main, main.menuButton, 0, SettingActivity.class);
    }

    private int color(int id) {
        // Resolves a colour resource against the app context, so expected colours compare as ARGB
        // ints with what the views hold.
        return ContextCompat.getColor(app, id);
    }

    @Test
    public void pickedThemeIsStoredAndFollowedByTheChatScreen() throws Exception {
        // Index 1 is stored before startMain, so only row 1 may show its tick. The rows read
        // Theme1 to Theme5, one past their index.
        SharedPrefs.put(app, "theme", 1);
        ActivityController<MainActivity> main = startMain();
        SettingActivity settings = openSettings(main.get());
        assertEquals(5, settings.themeList.getAdapter().getItemCount());
        for (int i = 0; i < 5; i++) {
            View item = row(settings.themeList, i);
            assertEquals(i == 1 ? View.VISIBLE : View.INVISIBLE, item.findViewById(R.id.theme_ok).getVisibility());
            assertEquals("Theme" + (i + 1), ((TextView) item.findViewById(R.id.theme_tv)).getText().toString());
        }

        // Tapping row 2 saves index 2 and closes settings; the stored value is read back as a long
        // with 0L as default.
        row(settings.themeList, 2).findViewById(R.id.theme_tv).performClick();
        assertTrue(settings.isFinishing());
        assertEquals(2, SharedPrefs.get(app, "theme", 0L));
        returnResult(main.get(), request, settings);
        MainActivity activity = main.get();
        // Index 2 maps to the _3 resources: colour theme_3 and image no_message_3.
        assertEquals(color(R.color.theme_3), ((ColorDrawable) activity.actionBarLayout.getBackground()).getColor());
        assertEquals(R.mipmap.no_message_3, shadowOf(activity.noMessageIcon.getDrawable()).getCreatedFromResId());

        // Sending text shows a popup whose send view already uses bubble_3; tapping that view puts
        // the message in row 0 with the same bubble.
        InputView.getEditText(activity.inputView).setText("themed");
        activity.inputView.findViewById(R.id.input_send).performClick();
        View send = latestPopup().getContentView().findViewById(R.id.send);
        assertEquals(R.drawable.bubble_3, shadowOf(send.getBackground()).getCreatedFromResId());
        send.performClick();
        TextView bubble = row(activity.messageList, 0).findViewById(R.id.item_sms_right_tv);
        assertEquals(R.drawable.bubble_3, shadowOf(bubble.getBackground()).getCreatedFromResId());

        // A fresh MainActivity must read the stored index when it starts, not only after a result.
        // The colour, input colour index 2 and image all follow it.
        MainActivity again = startMain().get();
        assertEquals(color(R.color.theme_3), ((ColorDrawable) again.actionBarLayout.getBackground()).getColor());
        assertEquals(2, InputView.getColorIndex(again.inputView));
        assertEquals(R.mipmap.no_message_3, shadowOf(again.noMessageIcon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void themeSwatchesShowTheirOwnColours() throws Exception {
        SettingActivity settings = openSettings(startMain().get());
        for (int i = 0; i < 5; i++) {
            // Each swatch's fill must equal the colour at the same position in
            // ResourceIds.optionIds, so that array and the row order must stay aligned.
            GradientDrawable swatch = (GradientDrawable) row(settings.themeList, i).findViewById(R.id.theme_tv).getBackground();
            assertEquals(color(ResourceIds.optionIds[i]), swatch.getColor().getDefaultColor());
        }
    }

    @Test
    public void backClosesSettingsAndKeepsTheTheme() throws Exception {
        ActivityController<MainActivity> main = startMain();
        SettingActivity settings = openSettings(main.get());
        assertEquals("Back", wordOn(settings.backButton));
        tap(settings.backButton);
        assertTrue(settings.isFinishing());
        // Back reports RESULT_CANCELED. With nothing stored, the main screen keeps theme_1, the
        // colour for the default index 0.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(settings).getResultCode());
        returnResult(main.get(), request, settings);
        assertEquals(color(R.color.theme_1), ((ColorDrawable) main.get().actionBarLayout.getBackground()).getColor());
        assertEquals(0, SharedPrefs.get(app, "theme", 0L));
    }

    @Test
    public void feedbackRowRefusesEmptyTextAndKeepsAText() throws Exception {
        SettingActivity settings = openSettings(startMain().get());
        settings.feedbackLayout.performClick();
        FeedbackActivity feedback = startNext(settings, FeedbackActivity.class).get();
        // The form has no ids, so its parts are found by position under the content root: child 0
        // is the text box and child 1 the submit button.
        ViewGroup form = (ViewGroup) ((ViewGroup) feedback.findViewById(android.R.id.content)).getChildAt(0);
        Button submit = (Button) form.getChildAt(1);
        // An empty submit must show the toast and keep the form open; only after a text is entered
        // does submit store it under "feedback" and close the form.
        submit.performClick();
        assertFalse(feedback.isFinishing());
        assertEquals("Please enter your feedback", ShadowToast.getTextOfLatestToast());

        ((EditText) form.getChildAt(0)).setText("Nice app");
        submit.performClick();
        assertTrue(feedback.isFinishing());
        assertEquals("Nice app", SharedPrefs.get(app, "feedback", ""));
    }

    @Test
    public void evaluationRowShowsTheRatingPopup() throws Exception {
        SettingActivity settings = openSettings(startMain().get());
        // The evaluation row shows the same rating popup as the first back press, naming the app.
        settings.evaluationLayout.performClick();
        SyvaTraPopup popup = (SyvaTraPopup) latestPopup();
        assertTrue(popup.isShowing());
        assertTrue(popup.scoreText.getText().toString().contains(app.getString(R.string.app_name)));
    }

    @Test
    public void versionRowOpensAboutWithVersionAndAds() throws Exception {
        SettingActivity settings = openSettings(startMain().get());
        // The ads are filled as soon as settings opens: the banner slot gets the plain "Ad" label
        // and the native slot gets one child.
        assertEquals("Ad", ((TextView) ((ViewGroup) settings.findViewById(R.id.about_ad_banner)).getChildAt(0)).getText().toString());
        assertEquals(1, ((ViewGroup) settings.findViewById(R.id.about_ad_native)).getChildCount());
        settings.versionLayout.performClick();
        ExitActivity about = startNext(settings, ExitActivity.class).get();
        TextView version = about.findViewById(R.id.set_version);
        assertEquals(View.VISIBLE, version.getVisibility());
        assertEquals("1.0", version.getText().toString());
        assertEquals(1, ((ViewGroup) about.findViewById(R.id.about_banner)).getChildCount());
        assertEquals(1, ((ViewGroup) about.findViewById(R.id.about_native)).getChildCount());
        // Unlike the one reached by leaving the app, ExitActivity opened from the version row is
        // still open after 2 s.
        idleFor(2000);
        assertFalse(about.isFinishing());
    }
}
