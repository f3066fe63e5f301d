/*
 * Tests for the splash screen. Once fully set up, it shows the app name, fills its banner and
 * native ad slots, and asks for WRITE_EXTERNAL_STORAGE with request code 200 unless that
 * permission is already granted. The continue button finishes it and starts MainActivity, even
 * though the permission request was never answered.
 */
package com.ralvovo.sms.prank.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvovo.sms.prank.AppTestCase;
import com.ralvovo.text.message.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

public class SplashTest extends AppTestCase {

    @Test
    public void splashShowsTitleAndAdsAsksPermissionAndContinues() {
        // setup runs create, start and resume, so the permission check and the ad filling have run
        // before the assertions.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(app.getString(R.string.app_name), ((TextView) splash.findViewById(R.id.splash_title)).getText().toString());
        ShadowActivity.PermissionsRequest permission = shadowOf(splash).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, permission.requestedPermissions);
        assertEquals(200, permission.requestCode);
        assertEquals("Ad", ((TextView) ((ViewGroup) splash.findViewById(R.id.splash_banner)).getChildAt(0)).getText().toString());
        assertEquals(1, ((ViewGroup) splash.findViewById(R.id.splash_native)).getChildCount());

        splash.findViewById(R.id.splash_continue).performClick();
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void grantedPermissionIsNotAskedAgain() {
        // Because the permission is granted before setup, the screen skips the request, and none
        // is recorded at all.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(shadowOf(splash).getLastRequestedPermission());
    }
}
