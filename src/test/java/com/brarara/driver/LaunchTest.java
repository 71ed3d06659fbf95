/*
 * Checks start-up under Robolectric. AppRun.launch must give MyApplication as both the runtime
 * application and MyApplication.getInstance(), and must land on LauncherActivity with the privacy
 * panel shown. AppRun.login must end on MainActivity.
 */
package com.brarara.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.brarara.driver.activity.LauncherActivity;
import com.brarara.driver.activity.MainActivity;
import com.brarara.driver.activity.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void startsFromManifestAndShowsPrivacyPanelOnFirstLaunch() {
        Activity activity = AppRun.launch();
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        // assertSame, not assertEquals: the static instance must be the exact object Robolectric
        // created, not just an equal one.
        assertSame(RuntimeEnvironment.getApplication(), MyApplication.getInstance());
        assertEquals(LauncherActivity.class, activity.getClass());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.flPrivacy).getVisibility());
    }

    @Test
    public void loginReachesMainTabs() {
        assertEquals(MainActivity.class, AppRun.login().getClass());
    }
}
