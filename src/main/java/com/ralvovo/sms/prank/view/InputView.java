/*
 * Inflates its own layout into itself and hands send and photo clicks to separate listener
 * objects, which read its state through the static getters. The host supplies the submit listener
 * and the photo callback. After a send, ChatTest sees the text box cleared and the new row shown
 * through the submit path.
 */
package com.ralvovo.sms.prank.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.listener.InputCallback;
import app.sms.model.SmsRecord;
import app.sms.ui.InputCallbackClickListener;
import app.sms.ui.SendClickListener;
import app.util.SharedPrefs;

import com.ralvovo.text.message.R;

/**
 * Input bar of the chat screen: a text box, a send button and a photo button.
 */
public class InputView extends LinearLayout {

    /**
     * The context the view was inflated with. It is used for system services.
     */
    public Context hostContext;
    public EditText editText;
    /**
     * Theme index the send popup is coloured with; starts from the saved theme.
     */
    public int colorIndex;
    public SubmitListener submitListener;
    public InputCallback callback;

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        hostContext = context;
        // Inflating with this view as the root attaches the layout's views as children, so the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.input_view_layout, this);
        editText = findViewById(R.id.input_edit);
        findViewById(R.id.input_send).setOnClickListener(new SendClickListener(this));
        findViewById(R.id.input_photo).setOnClickListener(new InputCallbackClickListener(this));
        // The theme is saved as a long and read back as one, then cast. A missing key gives theme
        // 0. ChatTest saves 1 and expects the sent bubble drawn with bubble_2.
        colorIndex = (int) SharedPrefs.get(context, "theme", 0L);
    }

    public interface SubmitListener {
        void onInputSubmit(SmsRecord record);
    }

    /**
     * Only stores the listener. getSubmitListener returns it, or null until one is set.
     */
    public void setRefreshRecyclerViewListener(SubmitListener listener) {
        submitListener = listener;
    }

    /**
     * Only stores the callback. getCallback returns it, or null until the host sets one.
     */
    public void setChosePhotoListener(InputCallback callback) {
        this.callback = callback;
    }

    public void setColorIndex(int colorIndex) {
        this.colorIndex = colorIndex;
    }

    public static InputCallback getCallback(InputView view) {
        return view.callback;
    }

    public static EditText getEditText(InputView view) {
        return view.editText;
    }

    public static Context getHostContext(InputView view) {
        return view.hostContext;
    }

    public static int getColorIndex(InputView view) {
        return view.colorIndex;
    }

    public static SubmitListener getSubmitListener(InputView view) {
        return view.submitListener;
    }

    /**
     * Closes the soft keyboard before a text is stored.
     */
    public static void beforeSend(InputView view) {
        // hideSoftInputFromWindow needs the edit text's window token. Flags 0 hide the keyboard
        // however it was shown.
        InputMethodManager manager = (InputMethodManager) view.hostContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.editText.getWindowToken(), 0);
    }
}
