package app.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralvovo.sms.prank.App;
import com.ralvovo.sms.prank.activity.ContactEditActivity;

import app.util.SharedPrefs;

public class ContactSaveClick implements View.OnClickListener {
    // 保存
    public ContactSaveClick(ContactEditActivity activity) {
        this.activity = activity;
    }
    public final ContactEditActivity activity;

    @Override
    public void onClick(View v) {
        // Both values are trimmed, so whitespace-only input is stored as an empty string.
        String name = ContactEditActivity.getNameEdit(activity).getText().toString().trim();
        String number = ContactEditActivity.getNumberEdit(activity).getText().toString().trim();
        // 保存
        SharedPrefs.putString(App.context, "contact_name", name);
        SharedPrefs.putString(App.context, "contact_number", number);
        SharedPrefs.putString(App.context, "head_uri", ContactEditActivity.getHeadUri(activity));
        // RESULT_OK has to be set before finish, or the caller does not receive it. MainActivity
        // handles only results with data, so an empty intent goes with it.
        activity.setResult(Activity.RESULT_OK, new Intent());
        activity.finish();
    }
}
