/*
 * Builds the settings screen: a horizontal list of themes, rows for rating, feedback and the about
 * page, a back button, and banner and native ad slots. Theme items are made one per optionIds
 * entry and handed to ThemeAdapter, whose click listener is an ItemSelectListener that holds this
 * activity. Each row and the back button gets a click listener built with this activity, and both
 * ad slots are filled through the AdManager singleton.
 */
package com.ralvovo.sms.prank.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.adapter.ThemeAdapter;
import app.ads.AdManager;
import app.ads.ResourceIds;
import app.listener.AboutClick;
import app.listener.CloseClick;
import app.listener.EvaluationClick;
import app.listener.FeedbackClick;
import app.listener.ItemSelectListener;
import app.sms.model.ThemeItem;
import app.sms.ui.SpacingItemDecoration;
import app.util.SharedPrefs;

import com.ralvovo.text.message.R;

import java.util.ArrayList;

public class SettingActivity extends AppCompatActivity {

    public ImageView backButton;
    public RecyclerView themeList;

    public LinearLayout versionLayout, evaluationLayout, feedbackLayout;

    public ArrayList<ThemeItem> themes = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_layout);

        themeList = findViewById(R.id.theme_rv);
        backButton = findViewById(R.id.set_back);
        evaluationLayout = findViewById(R.id.set_evaluation);
        feedbackLayout = findViewById(R.id.set_feedback);
        versionLayout = findViewById(R.id.version);

        // One ThemeItem per optionIds entry.
        for (int i = 0; i < ResourceIds.optionIds.length; i ++){
            // The list length equals optionIds.length, so each adapter position is a valid
            // optionIds index, matching how MainActivity reads the returned position.
            ThemeItem item = new ThemeItem();
            themes.add(item);
        }

        // Themes scroll sideways, and the decoration below adds 10dp spacing between items.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        themeList.setLayoutManager(layoutManager);
        ThemeAdapter adapter = new ThemeAdapter(this, themes);
        themeList.setAdapter(adapter);
        themeList.addItemDecoration(new SpacingItemDecoration(0, 0, SharedPrefs.dpToPx(10), 0));
        // The adapter's click listener is set after the adapter is attached to the list.
        adapter.onThemeClickListener = new ItemSelectListener(this);
        PackageManager manager = this.getPackageManager();
        try {
            manager.getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Rating, feedback and back each get their own listener, built with this activity.
        evaluationLayout.setOnClickListener(new EvaluationClick(this));

        feedbackLayout.setOnClickListener(new FeedbackClick(this));

        backButton.setOnClickListener(new CloseClick(this));

        // The version row opens the about page, which shows the version.
        versionLayout.setOnClickListener(new AboutClick(this));

        LinearLayout banner = findViewById(R.id.about_ad_banner);
        LinearLayout native_ad = findViewById(R.id.about_ad_native);

        // Both slots use the same AdManager singleton that the about screen in ExitActivity uses.
        AdManager.getInstance().loadBanner(this, banner);
        AdManager.getInstance().loadNative(this, native_ad);
    }

    /**
     * Static accessor for the rating row; it returns null before onCreate assigns it.
     */
    public static LinearLayout getEvaluationLayout(SettingActivity activity) {
        return activity.evaluationLayout;
    }
}
