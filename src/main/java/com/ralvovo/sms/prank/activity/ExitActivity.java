/*
 * Shows either an about screen or an exit screen, picked by the boolean extra isExit, which
 * defaults to true. In the about case it reveals the version text, fills banner and native ad
 * slots, and reads the version name from the package manager. In the exit case it asks the
 * AdManager singleton to show an interstitial, passing a callback that holds this activity and the
 * exit icon. fadeOut, and its static wrapper fadeOutFor, run a 1.5 second fade on an image with a
 * listener that holds this activity.
 */
package com.ralvovo.sms.prank.activity;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads.AdManager;
import app.listener.AnimationEndFinisher;
import app.listener.ExitFinishCallback;

import com.ralvovo.text.message.R;

public class ExitActivity extends Activity {

    public static void fadeOutFor(ExitActivity activity, ImageView imageView) {
        activity.fadeOut(imageView);
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit_layout);

        // A launch without the extra counts as an exit, so only callers that pass false get the
        // about view; MainActivity passes none.
        boolean exit = getIntent().getBooleanExtra("isExit", true);

        if (!exit){

            TextView textView = findViewById(R.id.set_version);
            textView.setVisibility(View.VISIBLE);
            LinearLayout banner = findViewById(R.id.about_banner);
            LinearLayout native_ad = findViewById(R.id.about_native);

            AdManager.getInstance().loadNative(this, native_ad);
            AdManager.getInstance().loadBanner(this, banner);

            PackageManager manager = this.getPackageManager();

            try {
                // Flag 0 asks for no extra package data, since only versionName is read; if the
                // lookup fails, the version text keeps its layout value.
                PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
                textView.setText(info.versionName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

        }else {
            ImageView icon = findViewById(R.id.exit_ic);
            AdManager.getInstance().showInterstitial(new ExitFinishCallback(this, icon));
        }

    }

    public final void fadeOut(ImageView imageView){
        // Alpha runs from opaque 1 to transparent 0, and setFillAfter keeps the image hidden after
        // the 1500 ms run instead of letting it snap back.
        AlphaAnimation animation = new AlphaAnimation(1, 0);
        animation.setFillAfter(true);
        animation.setDuration(1500);
        animation.setAnimationListener(new AnimationEndFinisher(this));
        imageView.startAnimation(animation);

    }
}
