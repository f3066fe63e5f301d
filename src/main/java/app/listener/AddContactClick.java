/*
 * Opens the contact editor from the main screen, passing the trimmed name and number shown there
 * as extras.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.ralvovo.sms.prank.activity.ContactEditActivity;
import com.ralvovo.sms.prank.activity.MainActivity;

public class AddContactClick implements View.OnClickListener {

    public final MainActivity activity;

    public AddContactClick(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ContactEditActivity.class);
        intent.putExtra("contact_name", MainActivity.getNameView(activity).getText().toString().trim());
        intent.putExtra("contact_number", MainActivity.getNumberView(activity).getText().toString().trim());
        // Request code 1 differs from the 0 used for the settings screen, so the two results come
        // back under distinct codes.
        activity.startActivityForResult(intent, 1);
    }
}
