/*
 * Implements RemoveTarget without declaring any methods of its own. It only holds the final owner
 * reference set when it is constructed.
 */
package app.listener;

import app.sms.ui.SmsActionsPopup;

/**
 * Holds the long-click handler that created it; serves as the popup's remove target.
 */
public class PopupRemoveTarget implements SmsActionsPopup.RemoveTarget {

    public final SmsItemLongClick owner;

    public PopupRemoveTarget(SmsItemLongClick owner) {
        this.owner = owner;
    }
}
