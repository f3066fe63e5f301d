/*
 * Fills the editor from the contact_name and contact_number intent extras and from the saved
 * head_uri preference. It then wires focus, save, cancel, clear and photo handlers, which live in
 * separate listener classes and reach the views and headUri through the static getters. A photo
 * pick comes back through onActivityResult with request code 100, which calls showHead again with
 * the picked file path. As a result, headUri holds the latest chosen path even when that file
 * fails to decode.
 */
package com.ralvovo.sms.prank.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.listener.ChosePhotoListener;
import app.listener.ContactCancelClick;
import app.listener.ContactClearClick;
import app.listener.ContactSaveClick;
import app.listener.NameFocusListener;
import app.listener.NumberFocusListener;
import app.util.SharedPrefs;

import com.ralvovo.sms.prank.view.CircleImageView;
import com.ralvovo.text.message.R;

/**
 * Contact editor: name, number and head photo, opened from the chat header with request code 1.
 */
public class ContactEditActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate, and null until it runs.
     */
    public EditText nameEdit, numberEdit;
    public View nameIndicator, numberIndicator;
    public CircleImageView headImage;
    /**
     * File path of the head photo; starts as the saved one.
     */
    public String headUri;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_edit_layout);

        nameEdit = findViewById(R.id.contact_edit_name);
        numberEdit = findViewById(R.id.contact_edit_number);
        nameIndicator = findViewById(R.id.name_indicator);
        numberIndicator = findViewById(R.id.number_indicator);
        headImage = findViewById(R.id.contact_head);

        // getStringExtra gives null when an extra is missing.
        nameEdit.setText(getIntent().getStringExtra("contact_name"));
        numberEdit.setText(getIntent().getStringExtra("contact_number"));
        // The empty default applies when no head_uri has been saved. showHead keeps the view's own
        // image whenever decoding yields no bitmap.
        showHead(SharedPrefs.get(this, "head_uri", ""));

        nameEdit.setOnFocusChangeListener(new NameFocusListener(this));
        numberEdit.setOnFocusChangeListener(new NumberFocusListener(this));
        findViewById(R.id.contact_save).setOnClickListener(new ContactSaveClick(this));
        findViewById(R.id.contact_cancel).setOnClickListener(new ContactCancelClick(this));
        findViewById(R.id.contact_clear).setOnClickListener(new ContactClearClick(this));
        // This is the same listener class as the input bar's photo button, so the pick result
        // returns here with code 100.
        headImage.setOnClickListener(new ChosePhotoListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty picks are ignored, and headUri keeps the previous path.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null)
            showHead(SharedPrefs.getPathFromUri(this, data.getData()));
    }

    /**
     * The path is recorded before decoding, so headUri changes even when the file cannot be
     * decoded and the image stays as it was.
     */
    public final void showHead(String path) {
        headUri = path;
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap != null)
            headImage.setBackground(bitmap);
    }

    /**
     * Empties only the two text fields. headUri and the head image stay as they are.
     */
    public void clearInput() {
        nameEdit.setText("");
        numberEdit.setText("");
    }

    /**
     * The static accessors return the current field values, which are null before onCreate has
     * run.
     */
    public static EditText getNameEdit(ContactEditActivity activity) {
        return activity.nameEdit;
    }

    public static EditText getNumberEdit(ContactEditActivity activity) {
        return activity.numberEdit;
    }

    public static View getNameIndicator(ContactEditActivity activity) {
        return activity.nameIndicator;
    }

    public static View getNumberIndicator(ContactEditActivity activity) {
        return activity.numberIndicator;
    }

    public static String getHeadUri(ContactEditActivity activity) {
        return activity.headUri;
    }
}
