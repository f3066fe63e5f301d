/*
 * Handles the clear-all option of SmsActionsPopup: it wipes the sms table, refreshes the
 * activity's message list when a clear target is set, and closes the popup.
 */
package app.sms.ui;

import android.view.View;

import app.db.DbHelper;
import app.listener.PopupClearTarget;

import com.ralvovo.sms.prank.activity.MainActivity;

public class ClearAllClickListener implements View.OnClickListener {
    public final SmsActionsPopup popup;

    public ClearAllClickListener(SmsActionsPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // 清空数据库
        DbHelper.getInstance().openHelper.getReadableDatabase().delete("sms", null,
                null);
        // The adapter refresh runs before the in-memory list is cleared. The empty view is then always shown.
        if (SmsActionsPopup.getClearTarget(popup) != null) {
            PopupClearTarget target = (PopupClearTarget) SmsActionsPopup.getClearTarget(popup);
            target.owner.adapter.scrollToBottom(MainActivity.getMessageList(target.owner.activity));
            MainActivity.getMessages(target.owner.activity).clear();
            MainActivity.getNoMessageLayout(target.owner.activity).setVisibility(View.VISIBLE);
        }
        // Dismissal happens whether or not a target was set, so the popup closes even when only
        // the database was cleared.
        popup.dismiss();
    }
}
