/*
 * Shows a popup with a send row and a receiver row, each wired to a click listener that reads this
 * popup's selectionListener and actionTarget through the static getters when tapped. The send row
 * takes its bubble background and text color from ResourceIds at colorIndex. SendClickListener
 * assigns selectionListener after construction, before any row can be tapped.
 */
package app.sms.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.ads.ResourceIds;

import com.ralvovo.text.message.R;

public class SendPopup extends PopupWindow {
    public final View contentView;
    public Context context;
    public int colorIndex;
    public SelectionListener selectionListener;
    public ActionTarget actionTarget;

    public SendPopup(Context context, int colorIdx) {
        this.context = context;
        // Inflating with a null root drops the layout root's layout parameters; the popup's size
        // comes from the wrap-content calls below.
        this.contentView = LayoutInflater.from(context).inflate(R.layout.send_popup_layout, null);
        this.colorIndex = colorIdx;

        LinearLayout send = this.contentView.findViewById(R.id.send);
        LinearLayout receiver = this.contentView.findViewById(R.id.receiver);
        TextView sendTxt = this.contentView.findViewById(R.id.tv_send);

        send.setOnClickListener(new SendOptionClickListener(this));
        receiver.setOnClickListener(new ReceiverOptionClickListener(this));

        send.setBackgroundResource(ResourceIds.backgroundIds[colorIndex]);
        sendTxt.setTextColor(this.context.getResources().getColor(ResourceIds.textColorIds[colorIndex]));
        sendTxt.setText(this.context.getString(R.string.save));

        setContentView(contentView);
        setFocusable(true);
        setTouchable(true);
        // Outside-touchable together with a non-null background lets a tap outside the popup
        // dismiss it.
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Has no methods, so the option listeners can only send through it after casting.
     */
    public interface SelectionListener {

    }

    /**
     * The option listeners cast the selection listener to SendSelectionListener, so any other
     * implementation fails the cast.
     */
    public interface ActionTarget {
        void recordSms(int kind);
    }

    public static SelectionListener getSelectionListener(SendPopup o) {
        return o.selectionListener;
    }

    public static ActionTarget getActionTarget(SendPopup o) {
        return o.actionTarget;
    }

}
