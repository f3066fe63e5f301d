/*
 * Receives each record submitted from the main screen's input view and hands it to the message
 * list's adapter through addMessageAndScroll. It then shows or hides the empty-list placeholder.
 */
package app.listener;

import android.view.View;

import app.sms.model.SmsRecord;
import ui.adapter.SmsAdapter;

import com.ralvovo.sms.prank.activity.MainActivity;
import com.ralvovo.sms.prank.view.InputView;

public class InputSubmitListener implements InputView.SubmitListener {

    public final MainActivity activity;

    public InputSubmitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputSubmit(SmsRecord record) {
        ((SmsAdapter) MainActivity.getMessageList(activity).getAdapter()).addMessageAndScroll(record, MainActivity.getMessageList(activity));
        // The count is read after the adapter call, so the placeholder follows the list as it
        // stands at that point.
        if (MainActivity.getMessages(activity).size() == 0) {
            MainActivity.getNoMessageLayout(activity).setVisibility(View.VISIBLE);
        } else {
            MainActivity.getNoMessageLayout(activity).setVisibility(View.GONE);
        }
    }
}
