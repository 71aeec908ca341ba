/*
 * Checks the startup wiring in one test. The Robolectric application must be RemoteApplication and
 * must have initialised DiscoveryManager with itself. The launcher intent must resolve to
 * SplashActivity, and AppStart.home must reach a MainActivity whose main controls show.
 */
package com.brimevo.remotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brimevo.remotecontrol.ui.MainActivity;
import com.brimevo.remotecontrol.ui.RemoteApplication;
import com.brimevo.remotecontrol.ui.SplashActivity;
import com.connectsdk.discovery.DiscoveryManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.IdRes;

/** The application sets up discovery, the launcher is the splash, and home shows. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherSplashOpensTheHomeScreen() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof RemoteApplication);
        // assertSame holds because init stores getApplicationContext(), which for an Application
        // is the application itself; getInstance throws if init never ran.
        assertSame(app, DiscoveryManager.getInstance().context);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(),
                app.getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo.name);

        MainActivity main = AppStart.home();
        // The expected label is literal English text, so it depends on the default string
        // resources.
        assertEquals("Remote", ((TextView) main.findViewById(IdRes.btnRemote)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(IdRes.btnFAQ).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(IdRes.btnSetting).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(IdRes.llWifiDisconnect).getVisibility());
    }
}
