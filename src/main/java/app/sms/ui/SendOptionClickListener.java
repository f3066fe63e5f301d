/*
 * Handles the send option of SendPopup: it stores the pending text as a kind 1 record through the
 * selection listener, reports 2 to the action target if one is set, then closes the popup.
 */
package app.sms.ui;

import android.util.Log;
import android.view.View;


public class SendOptionClickListener implements View.OnClickListener {
    public final SendPopup popup;

    public SendOptionClickListener(SendPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        if (SendPopup.getSelectionListener(this.popup) != null) {
            ((SendSelectionListener) SendPopup.getSelectionListener(this.popup)).sendMessage(1);
        }
        if (SendPopup.getActionTarget(this.popup) != null) {
            SendPopup.getActionTarget(this.popup).recordSms(2);
            Log.e("tag","==============");
        }
        popup.dismiss();
    }
}
