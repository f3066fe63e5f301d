/*
 * When the name field gains focus, marks it as the active field with the selected background and a
 * visible indicator, and resets the number field to normal with its indicator hidden.
 */
package app.listener;

import android.view.View;

import com.ralvovo.sms.prank.activity.ContactEditActivity;
import com.ralvovo.text.message.R;

public class NameFocusListener implements View.OnFocusChangeListener {

    public final ContactEditActivity activity;

    public NameFocusListener(ContactEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Losing focus does nothing; the number field's own listener restyles both fields when it
        // takes focus.
        if (hasFocus) {
            ContactEditActivity.getNameEdit(activity).setBackgroundResource(R.drawable.edit_select_bg);
            ContactEditActivity.getNumberEdit(activity).setBackgroundResource(R.drawable.edit_normal_bg);
            ContactEditActivity.getNameIndicator(activity).setVisibility(View.VISIBLE);
            ContactEditActivity.getNumberIndicator(activity).setVisibility(View.GONE);
        }
    }
}
