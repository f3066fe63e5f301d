/*
 * Deletes the message at the popup's position from the database, keyed by its time string, and
 * from the popup's list, and also removes the entry just before it when that entry's kind is -1.
 * It then refreshes the activity's list, shows or hides the empty-state layout, and dismisses the
 * popup.
 */
package app.sms.ui;

import android.view.View;

import app.db.DbHelper;
import app.listener.PopupRemoveTarget;

import com.ralvovo.sms.prank.activity.MainActivity;

public class RemoveClickListener implements View.OnClickListener {
    public final SmsActionsPopup popup;

    public RemoveClickListener(SmsActionsPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // 先删除自身的sms记录，再删除时间记录
        DbHelper.getInstance().deleteByTime(SmsActionsPopup.getMessages(popup).get(SmsActionsPopup.getPosition(popup)).time);
        SmsActionsPopup.getMessages(popup).remove(SmsActionsPopup.getPosition(popup));
        // After the removal, index position - 1 still points at the preceding entry; with [A kind
        // -1, B kind 0] and position 1, B goes first and then A, leaving the list empty. Position
        // 0 has no predecessor, so the check is skipped.
        if (SmsActionsPopup.getPosition(popup) != 0 && SmsActionsPopup.getMessages(popup).get(
                SmsActionsPopup.getPosition(popup) - 1).kind == -1) {
            DbHelper.getInstance().deleteByTime(SmsActionsPopup.getMessages(popup).get(
                    SmsActionsPopup.getPosition(popup) - 1).time);
            SmsActionsPopup.getMessages(popup).remove(SmsActionsPopup.getPosition(popup) - 1);
        }
        if (SmsActionsPopup.getRemoveTarget(popup) != null) {
            PopupRemoveTarget target = (PopupRemoveTarget) SmsActionsPopup.getRemoveTarget(popup);
            target.owner.adapter.scrollToBottom(MainActivity.getMessageList(target.owner.activity));
            if (MainActivity.getMessages(target.owner.activity).size() == 0)
                MainActivity.getNoMessageLayout(target.owner.activity).setVisibility(View.VISIBLE);
            else
                MainActivity.getNoMessageLayout(target.owner.activity).setVisibility(View.GONE);
        }
        popup.dismiss();
    }
}
