/*
 * When the number field gains focus, marks it as the active field with the selected background and
 * a visible indicator, and resets the name field to normal with its indicator hidden.
 */
package app.listener;

import android.view.View;

import com.ralvovo.sms.prank.activity.ContactEditActivity;
import com.ralvovo.text.message.R;

public class NumberFocusListener implements View.OnFocusChangeListener {


    public final ContactEditActivity activity;


    public NumberFocusListener(ContactEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Losing focus does nothing; the name field's own listener restyles both fields when it
        // takes focus.
        if (hasFocus) {
            ContactEditActivity.getNumberEdit(activity).setBackgroundResource(R.drawable.edit_select_bg);
            ContactEditActivity.getNameEdit(activity).setBackgroundResource(R.drawable.edit_normal_bg);
            ContactEditActivity.getNumberIndicator(activity).setVisibility(View.VISIBLE);
            ContactEditActivity.getNameIndicator(activity).setVisibility(View.GONE);
        }
    }
}
