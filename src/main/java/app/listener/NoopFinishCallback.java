/*
 * Ad finish callback for the splash screen that ignores the activity passed in and does nothing on
 * finish.
 */
package app.listener;

import app.ads.AdManager;

import com.ralvovo.sms.prank.activity.SplashActivity;

public class NoopFinishCallback implements AdManager.FinishListener {

    public NoopFinishCallback(SplashActivity activity) {

    }

    @Override
    public void finish() {

    }
}
