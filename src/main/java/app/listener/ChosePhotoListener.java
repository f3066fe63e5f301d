/*
 * Starts the system image picker from the activity it was given, either through the input bar's
 * callback or from a direct view click. onClick only forwards to onAction.
 */
package app.listener;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * Opens the gallery to pick an image; the activity gets it back in onActivityResult with request
 * code 100. Serves the input bar's photo button and the contact editor's head photo.
 */
public class ChosePhotoListener implements InputCallback, View.OnClickListener {

    public final Activity activity;

    public ChosePhotoListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // ContactEditActivity and the tests both expect request code 100, so changing it here
        // means changing it there too.
        activity.startActivityForResult(intent, 100);
    }

    @Override
    public void onClick(View v) {
        onAction();
    }
}
