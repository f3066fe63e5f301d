/*
 * Shows one image full size, loaded by Glide from the path in the photo string extra; a click on
 * the image goes to a listener that holds this activity.
 */
package com.ralvovo.sms.prank.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.listener.PhotoBackClick;
import com.bumptech.glide.Glide;

import com.ralvovo.text.message.R;

public class LookPhotoActivity extends AppCompatActivity{

    public ImageView photoView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        String photoPath = intent.getStringExtra("photo");

        setContentView(R.layout.look_photo_layout);
        photoView = findViewById(R.id.look_big_ic);

        // A missing path finishes the activity, but the click listener below is still attached,
        // because finish only schedules teardown.
        if (photoPath == null){
            finish();
        }else {
            Glide.with(this).load(photoPath).into(photoView);
        }

        photoView.setOnClickListener(new PhotoBackClick(this));
    }
}
