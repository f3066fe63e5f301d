/*
 * Turns the text captured by SendClickListener into a stored message: it builds a record with the
 * current time, inserts it through DbHelper, passes it to the input view's submit listener if one
 * is set, and clears the edit text.
 */
package app.sms.ui;

import app.db.DbHelper;
import app.sms.model.SmsRecord;

import com.ralvovo.sms.prank.view.InputView;

public class SendSelectionListener implements SendPopup.SelectionListener {
    public final SendClickListener owner;
    public final String text;

    public SendSelectionListener(SendClickListener owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    public void sendMessage(int kind) {
        InputView.beforeSend(this.owner.inputView);
        SmsRecord record = new SmsRecord();
        // The time is the decimal millisecond count, the same string RemoveClickListener later
        // passes to deleteByTime.
        record.time = System.currentTimeMillis() + "";
        record.content = text;
        record.kind = kind;
        DbHelper.getInstance().insert(record);
        if (InputView.getSubmitListener(this.owner.inputView) != null)
            InputView.getSubmitListener(this.owner.inputView).onInputSubmit(record);
        InputView.getEditText(this.owner.inputView).setText("");
    }
}
