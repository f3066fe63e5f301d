// Stand-in for the rating library's feedback screen: its feedback service is not rebuilt. A text
// is kept in the app's preferences under "feedback".
package com.work.load.scoreguide;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

public class FeedbackActivity extends Activity implements View.OnClickListener {

    private EditText feedbackEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        feedbackEdit = new EditText(this);
        feedbackEdit.setHint("Feedback");
        Button submit = new Button(this);
        submit.setText("Submit");
        submit.setOnClickListener(this);
        layout.addView(feedbackEdit);
        layout.addView(submit);
        setContentView(layout);
    }

    @Override
    public void onClick(View v) {
        String text = feedbackEdit.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(this, "Please enter your feedback", Toast.LENGTH_SHORT).show();
            return;
        }
        getSharedPreferences("sms", MODE_PRIVATE).edit().putString("feedback", text).apply();
        Toast.makeText(this, "Thank you for your feedback", Toast.LENGTH_SHORT).show();
        finish();
    }
}
