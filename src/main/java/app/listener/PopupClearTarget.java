/*
 * Implements ClearTarget without declaring any methods of its own. It only holds the final owner
 * reference set when it is constructed.
 */
package app.listener;

import app.sms.ui.SmsActionsPopup;

/**
 * Holds the long-click handler that created it; serves as the popup's clear target.
 */
public class PopupClearTarget implements SmsActionsPopup.ClearTarget {

    public final SmsItemLongClick owner;

    public PopupClearTarget(SmsItemLongClick owner) {
        this.owner = owner;
    }
}
