/*
 * Shows the start screen: the title is set to the app name, the continue button gets a listener
 * that holds this activity, and write access to storage is requested if it has not been granted.
 * The AdManager singleton loads an interstitial, is asked to show it with a callback built from
 * this activity, and fills the banner and native ad slots.
 */
package com.ralvovo.sms.prank.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.ads.AdManager;
import app.listener.NoopFinishCallback;
import app.listener.SplashClick;

import com.ralvovo.text.message.R;

public class SplashActivity extends AppCompatActivity{

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.splash_layout);
        findViewById(R.id.splash_continue).setOnClickListener(new SplashClick(this));
        TextView textView = findViewById(R.id.splash_title);
        textView.setText(getString(R.string.app_name));

        // Request code 200 tags this permission request; this activity does not override the
        // result callback, so the answer is not read here.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 200);

        // showInterstitial is called right after loadInterstitial on the same singleton, with a
        // callback built from this activity.
        AdManager.getInstance().loadInterstitial(this);
        AdManager.getInstance().showInterstitial(new NoopFinishCallback(this));

        LinearLayout bannerAdLayout = findViewById(R.id.splash_banner);
        LinearLayout nativeAdLayout = findViewById(R.id.splash_native);

        AdManager.getInstance().loadBanner(this, bannerAdLayout);
        AdManager.getInstance().loadNative(this, nativeAdLayout);
    }

}
