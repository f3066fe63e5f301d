/*
 * Closes the contact editor without saving: unlike the save handler, it writes no preferences and
 * sets no result.
 */
package app.listener;

import android.view.View;

import com.ralvovo.sms.prank.activity.ContactEditActivity;

public class ContactCancelClick implements View.OnClickListener {

    public final ContactEditActivity activity;

    public ContactCancelClick(ContactEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
