package app.listener;

import android.content.Intent;
import android.view.View;

import ui.adapter.SmsAdapter;

import com.ralvovo.sms.prank.activity.LookPhotoActivity;
import com.ralvovo.sms.prank.activity.MainActivity;

public class SmsItemClick implements SmsAdapter.OnItemClickListener {

    public final MainActivity activity;

    public SmsItemClick(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(activity, LookPhotoActivity.class);
        // The record's content goes out as the photo extra; position must be a valid index
        // into the current messages list.
        intent.putExtra("photo", MainActivity.getMessages(activity).get(position).content);
        activity.startActivity(intent);

    }
}
