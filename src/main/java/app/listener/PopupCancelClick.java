package app.listener;

import app.sms.ui.SmsActionsPopup;

/**
 * Holds the long-click handler that created it; serves as the popup's clear target.
 */
public class PopupCancelClick implements SmsActionsPopup.ClearTarget {

    public final SmsItemLongClick owner;

    public PopupCancelClick(SmsItemLongClick owner) {
        this.owner = owner;
    }
}
