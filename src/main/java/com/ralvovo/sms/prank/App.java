/*
 * Publishes the application instance as a static context once onCreate runs. Any code that reads
 * App.context before that sees null.
 */
package com.ralvovo.sms.prank;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context for code that has no activity at hand, such as DbHelper.
 */
public class App extends Application {

    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }
}
