/*
 * Starts sending from the input view: non-empty text opens a SendPopup themed by the view's color
 * index and attaches a SendSelectionListener holding that text, while empty text shows a toast.
 */
package app.sms.ui;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.ralvovo.sms.prank.view.InputView;
import com.ralvovo.text.message.R;

import app.util.SharedPrefs;

public class SendClickListener implements View.OnClickListener {
    public final InputView inputView;

    public SendClickListener(InputView inputView) {
        this.inputView = inputView;
    }

    @Override
    public void onClick(View v) {
        String txt = InputView.getEditText(this.inputView).getText().toString();
        // TextUtils.isEmpty only rejects null or zero-length text, so whitespace-only input still
        // opens the popup.
        if (!TextUtils.isEmpty(txt)) {
            SendPopup popup = new SendPopup(InputView.getHostContext(this.inputView), InputView.getColorIndex(this.inputView));
            popup.showAtLocation(this.inputView, Gravity.BOTTOM | Gravity.RIGHT, 0, SharedPrefs.dpToPx(50.0F));
            // The text is captured at click time, so edits made while the popup is open don't
            // change what gets stored.
            popup.selectionListener = new SendSelectionListener(this, txt);
        } else {
            Toast.makeText(InputView.getHostContext(this.inputView), InputView.getHostContext(this.inputView).getString(R.string.sms_toast),
                    Toast.LENGTH_SHORT).show();
        }
    }
}
