/*
 * Click handler that hands the work to the contact editor's clearInput and leaves the screen open.
 */
package app.listener;

import android.view.View;

import com.ralvovo.sms.prank.activity.ContactEditActivity;

public class ContactClearClick implements View.OnClickListener {
    public ContactClearClick(ContactEditActivity activity) {
        this.activity = activity;
    }

    public final ContactEditActivity activity;

    @Override
    public void onClick(View v) {
        activity.clearInput();
    }
}
