/*
 * Handles the receiver option of SendPopup: it stores the pending text as a kind 0 record through
 * the selection listener, reports 3 to the action target if one is set, then closes the popup.
 */
package app.sms.ui;

import android.util.Log;
import android.view.View;


public class ReceiverOptionClickListener implements View.OnClickListener {
    public final SendPopup popup;

    public ReceiverOptionClickListener(SendPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        if (SendPopup.getSelectionListener(this.popup) != null) {
            ((SendSelectionListener) SendPopup.getSelectionListener(this.popup)).sendMessage(0);
        }
        if (SendPopup.getActionTarget(this.popup) != null) {
            SendPopup.getActionTarget(this.popup).recordSms(3);
            Log.e("tag","==============");
        }
        popup.dismiss();
    }
}
