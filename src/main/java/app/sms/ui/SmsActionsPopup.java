/*
 * Shows a popup offering remove and clear-all for one message. It keeps the caller's list
 * reference and the tapped position. Its two click listeners read these, along with removeTarget
 * and clearTarget, through the static getters when tapped, so targets assigned after construction
 * are still seen. RemoveClickListener edits the list in place, so the caller's list changes too.
 */
package app.sms.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralvovo.text.message.R;

import app.sms.model.SmsRecord;

import java.util.ArrayList;

public class SmsActionsPopup extends PopupWindow {
    public TextView titleView;
    /**
     * Must be a valid index into messages when remove is tapped, since RemoveClickListener reads
     * and removes at it.
     */
    public int position;
    public ArrayList<SmsRecord> messages;
    /**
     * When null, remove and clear-all still change the data and dismiss the popup, but skip
     * refreshing the activity's list.
     */
    public RemoveTarget removeTarget;
    public ClearTarget clearTarget;

    public SmsActionsPopup(Context context, int position, ArrayList<SmsRecord> messages) {
        this.position = position;
        this.messages = messages;

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_layout, null);
        TextView clearAll = view.findViewById(R.id.dialog_clear_all);
        TextView remove = view.findViewById(R.id.dialog_remove);
        titleView = view.findViewById(R.id.dialog_title);

        setContentView(view);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        remove.setOnClickListener(new RemoveClickListener(this));
        clearAll.setOnClickListener(new ClearAllClickListener(this));
    }

    /**
     * Marker interfaces. The click listeners cast them to PopupRemoveTarget and PopupClearTarget,
     * so any other implementation fails the cast.
     */
    public interface RemoveTarget {

    }

    public interface ClearTarget {

    }

    public static int getPosition(SmsActionsPopup o) {
        return o.position;
    }

    public static ArrayList<SmsRecord> getMessages(SmsActionsPopup o) {
        return o.messages;
    }

    public static RemoveTarget getRemoveTarget(SmsActionsPopup o) {
        return o.removeTarget;
    }

    public static ClearTarget getClearTarget(SmsActionsPopup o) {
        return o.clearTarget;
    }
}
