/*
 * Back button handler for the photo viewer; it only finishes the activity and sets no result.
 */
package app.listener;

import android.view.View;

import com.ralvovo.sms.prank.activity.LookPhotoActivity;

public class PhotoBackClick implements View.OnClickListener {

    public final LookPhotoActivity activity;

    public PhotoBackClick(LookPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
