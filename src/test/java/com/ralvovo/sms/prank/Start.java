/*
 * Looks up the activity the manifest marks as the launcher, starts it, and prints the visible
 * non-empty texts of its window depth first. It asserts nothing, so it fails only if start-up
 * throws.
 */
package com.ralvovo.sms.prank;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a launcher would and prints what its first screen shows. Run with
 * mvn test -Dtest=Start; the normal suite leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Resolved from the app's manifest. If there is no launcher entry this returns null and
        // getComponent fails.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // This unchecked cast is why the suppression is there. The named class has to be an
        // Activity for buildActivity.
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        System.out.println("Started " + launcher.getSimpleName() + "; the screen shows:");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // isShown also requires every ancestor to be visible, so a hidden group skips its whole
        // subtree here.
        if (!view.isShown())
            return;
        // Buttons extend TextView, so their labels print too. Empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println("  " + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }
}
