/*
 * Runs the main conversation screen: it binds the header, message list and input views, attaches
 * listeners to them, applies the stored theme index, and starts SmsLoader on a background thread.
 * The static accessors and setupRecyclerViewFor give other classes the views and the messages
 * list, and setupRecyclerView builds its adapter from whatever list messages holds at that moment.
 * Results from other screens come back through onActivityResult, keyed by request code: 0
 * re-themes, 1 scrolls to the bottom, and 100 handles a picked photo. Every stored setting lives
 * in the private preferences file named sms.
 */
package com.ralvovo.sms.prank.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.adapter.SmsAdapter;
import app.ads.ResourceIds;
import app.listener.AddContactClick;
import app.listener.ChosePhotoListener;
import app.listener.InputSubmitListener;
import app.listener.SettingsClick;
import app.listener.SmsInsertListener;
import app.listener.SmsItemClick;
import app.listener.SmsItemLongClick;
import app.listener.SmsLoader;
import app.sms.model.SmsRecord;
import app.syvatra.SyvaTraPopup;
import app.sms.ui.SendPopup;
import app.sms.ui.SpacingItemDecoration;
import app.util.SharedPrefs;

import com.ralvovo.sms.prank.view.InputView;
import com.ralvovo.text.message.R;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    public RelativeLayout actionBarLayout;
    public LinearLayout contactLayout;
    public TextView nameView, numberView;
    public ImageView menuButton;
    public RecyclerView messageList;
    public InputView inputView;

    public LinearLayout noMessageLayout;
    public ImageView noMessageIcon;

    /**
     * setupRecyclerView passes whichever list this field holds when it is called; setMessages
     * replaces the reference.
     */
    public ArrayList<SmsRecord> messages = new ArrayList<>();

    /**
     * True until the first back press, which at most offers the rating popup and never leaves; the
     * next press goes to ExitActivity.
     */
    public boolean firstBackPressed = true;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for every request code.
        if (resultCode == RESULT_OK){
            if (requestCode == 0 && data != null){//chose theme
                // The position indexes both optionIds and noMessageIconIds, so it must fit both
                // arrays. A missing extra falls back to 0.
                int position = data.getIntExtra("position", 0);
                actionBarLayout.setBackgroundResource(ResourceIds.optionIds[position]);
                noMessageIcon.setImageResource(ResourceIds.noMessageIconIds[position]);
                ((SmsAdapter)messageList.getAdapter()).scrollToBottom(messageList);
                // The input view gets the same position, so its colours follow the chosen theme
                // index.
                inputView.setColorIndex(position);
            } else if (requestCode == 1 && data != null){
                // getAdapter returns null until an adapter is set, and only setupRecyclerView sets
                // one here, so the scroll is skipped before that.
                SmsAdapter adapter = (SmsAdapter)messageList.getAdapter();
                if (adapter != null)
                    adapter.scrollToBottom(messageList);
            } else if (requestCode == 100 && data != null){//chose photo
                try {
                    // The picked Uri becomes a path, which is saved under send_photo before the
                    // popup opens; any exception, including one from the conversion, drops the
                    // whole photo step.
                    String saved = SharedPrefs.getPathFromUri(this, data.getData());
                    SharedPrefs.putString(this, "send_photo", saved);
                    SharedPreferences preferences = this.getSharedPreferences("sms", MODE_PRIVATE);
                    long theme = preferences.getLong("theme", 0L);

                    // The theme is stored as a long and narrowed to int for the popup, which sits
                    // at the bottom right, lifted 50dp, and gets an insert listener that holds the
                    // saved path.
                    SendPopup popup = new SendPopup(this, (int) theme);
                    popup.showAtLocation(messageList, Gravity.BOTTOM | Gravity.RIGHT, 0, SharedPrefs.dpToPx(50));
                    popup.actionTarget = new SmsInsertListener(this, saved);
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        }
    }

    @Override
    public void onBackPressed() {

        //show score guide popup before exit app.
        if (firstBackPressed){
            firstBackPressed = false;
            // is_first is a one-time flag: once it is cleared, a later first press shows nothing
            // and only flips firstBackPressed.
            SharedPreferences preferences = getSharedPreferences("sms", MODE_PRIVATE);
            boolean first = preferences.getBoolean("is_first", true);
            if (first){
                SharedPreferences.Editor editor = getSharedPreferences("sms", MODE_PRIVATE).edit();
                editor.putBoolean("is_first", false);
                // commit writes synchronously, so the cleared flag is already stored when the
                // popup shows.
                editor.commit();
                SyvaTraPopup syvaTraPopup = new SyvaTraPopup(this);
                syvaTraPopup.show(messageList, getString(R.string.app_name));
            }
        }else {
            // No isExit extra is passed, so ExitActivity takes its exit path; finishing here
            // removes this screen from the back stack.
            startActivity(new Intent(this, ExitActivity.class));
            this.finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        actionBarLayout = findViewById(R.id.contact_actionbar_rl);
        contactLayout = findViewById(R.id.contact_ll);
        nameView = findViewById(R.id.contact_name);
        numberView = findViewById(R.id.contact_number);
        menuButton = findViewById(R.id.contact_menu);
        messageList = findViewById(R.id.contact_sms_rv);
        inputView = findViewById(R.id.input_view);

        noMessageIcon = findViewById(R.id.no_message_ic);
        noMessageLayout = findViewById(R.id.no_message_ll);

        contactLayout.setOnClickListener(new AddContactClick(this));

        menuButton.setOnClickListener(new SettingsClick(this));

        // Submit and photo-pick events from the input view go to listeners that hold this
        // activity.
        inputView.setRefreshRecyclerViewListener(new InputSubmitListener(this));

        inputView.setChosePhotoListener(new ChosePhotoListener(this));

        SharedPreferences preferences = getSharedPreferences("sms", MODE_PRIVATE);
        // The theme is stored as a long and cast to int to index the resource arrays.
        long theme = preferences.getLong("theme", 0L);

        // The stored theme indexes optionIds and noMessageIconIds and defaults to entry 0.
        actionBarLayout.setBackgroundResource(ResourceIds.optionIds[(int) theme]);
        noMessageIcon.setImageResource(ResourceIds.noMessageIconIds[(int) theme]);

        // onResume has not filled numberView yet, so this reads the saved number. An empty
        // number slides the name from 0 to 15dp, otherwise from 15dp to 5dp.
        String number = preferences.getString("contact_number", "").trim();

        if (TextUtils.isEmpty(number)){
            slideNameView(0, SharedPrefs.dpToPx(15));
        }else {
            slideNameView(SharedPrefs.dpToPx(15), SharedPrefs.dpToPx(5));
        }

        // The loader starts last, after every view field has been assigned.
        Thread thread = new Thread(new SmsLoader(this));
        thread.start();
    }

    @Override
    public void onResume() {
        // Runs each time the screen returns, so changes saved to contact_name or contact_number
        // appear; the name defaults to John Doe and the number to empty.
        super.onResume();
        SharedPreferences preferences = getSharedPreferences("sms", MODE_PRIVATE);
        String name = preferences.getString("contact_name", "John Doe");
        String number = preferences.getString("contact_number", "");
        nameView.setText(name);
        numberView.setText(number);
    }

    //move name view vertically between the given offsets.
    public final void slideNameView(float from, float to){
        // ABSOLUTE offsets are in pixels: x stays 0 and only y moves from the first value to the
        // second over 100 ms, and fillAfter holds the name at the end offset.
        TranslateAnimation animation = new TranslateAnimation(Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, from, Animation.ABSOLUTE, to);
        animation.setDuration(100);
        animation.setFillAfter(true);
        nameView.startAnimation(animation);
    }

    //init sms list
    public final void setupRecyclerView() {
        SmsAdapter adapter = new SmsAdapter(this, messages);
        // The layout is vertical and not reversed, so index size minus one is drawn at the bottom
        // of the list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        messageList.setLayoutManager(layoutManager);
        messageList.setAdapter(adapter);

        messageList.addItemDecoration(new SpacingItemDecoration(0, 0, 0, SharedPrefs.dpToPx(15)));

        // A null or empty list shows the no-message layout; otherwise that layout is hidden and
        // the list scrolls to the last index, for example position 2 for three records.
        if (messages == null ||  messages.size() == 0) {
            noMessageLayout.setVisibility(View.VISIBLE);
        } else {
            noMessageLayout.setVisibility(View.GONE);
            messageList.smoothScrollToPosition(messages.size() - 1);
        }

        // Listeners are assigned after the adapter is attached, and the long-click listener also
        // holds the adapter.
        adapter.onItemLongClickListener = new SmsItemLongClick(this, adapter);

        adapter.onItemClickListener = new SmsItemClick(this);

    }

    /**
     * These static accessors return the fields as bound in onCreate; before that they are null.
     */
    public static LinearLayout getNoMessageLayout(MainActivity activity) {
        return activity.noMessageLayout;
    }

    public static TextView getNumberView(MainActivity activity) {
        return activity.numberView;
    }

    public static TextView getNameView(MainActivity activity) {
        return activity.nameView;
    }

    public static RecyclerView getMessageList(MainActivity activity) {
        return activity.messageList;
    }

    /**
     * Replaces the activity's list reference and returns the same argument, so a caller can use
     * the call inline.
     */
    public static ArrayList<SmsRecord> setMessages(MainActivity activity, ArrayList<SmsRecord> arrayList){
        activity.messages = arrayList;
        return arrayList;
    }

    public static void setupRecyclerViewFor(MainActivity activity){
        activity.setupRecyclerView();
    }

    public static ArrayList<SmsRecord> getMessages(MainActivity activity){
        return activity.messages;
    }
}
