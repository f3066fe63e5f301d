/*
 * On a long press in the message list, opens an actions popup centred over the list and titled
 * with the pressed message's text. It then wires the popup's remove and clear targets to helpers
 * built from this listener.
 */
package app.listener;

import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.sms.ui.SmsActionsPopup;
import ui.adapter.SmsAdapter;

import com.ralvovo.sms.prank.activity.MainActivity;

public class SmsItemLongClick implements SmsAdapter.OnItemLongClickListener {

    public final MainActivity activity;
    public final SmsAdapter adapter;

    public SmsItemLongClick(MainActivity activity, SmsAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemLongClick(View view, int position) {
        final SmsActionsPopup smsActionsDialog = new SmsActionsPopup(activity, position, MainActivity.getMessages(activity));
        RecyclerView messageList = MainActivity.getMessageList(activity);
        String content = MainActivity.getMessages(activity).get(position).content;
        smsActionsDialog.titleView.setText(content);
        smsActionsDialog.showAtLocation(messageList, Gravity.CENTER, 0, 0);
        // The targets are assigned after the popup is shown, and each helper receives this
        // listener, which gives it the activity and adapter fields.
        smsActionsDialog.removeTarget = new PopupRemoveTarget(this);
        smsActionsDialog.clearTarget = new PopupClearTarget(this);
    }
}
