/*
 * Robolectric tests of startup through SplashActivity. launch builds the splash and idles the main
 * looper. assertMainOpenedOnce checks the started activities and that the splash finishes. The
 * consent step is traced through a counter in the ap_ads_preferences file.
 */
package com.brimevo.remotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppOpenAdActivity;

import com.brimevo.remotecontrol.ui.MainActivity;
import com.brimevo.remotecontrol.ui.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AdConfig;
import unnamed.AdPolicy;

/**
 * The application reads the ad config from resources, the splash asks for
 * consent (the stand-in answers that ads may be requested), tries an open ad (the stand-in
 * networks fill nothing) and opens the home screen exactly once.
 */
@RunWith(RobolectricTestRunner.class)
public class AdStartTest {
    @Before
    public void reset() {
        // Clears the static ad-showing flag so a previous test cannot hold back the open-ad step.
        AppOpenAdActivity.setAdShowing(false);
    }

    @After
    public void unpaid() {
        // premium is static, so it is reset after every case to keep the premium path out of other
        // tests.
        AdPolicy.premium = false;
    }

    private SplashActivity launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling runs the work the splash posted during setup before any check reads results.
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    private void assertMainOpenedOnce(SplashActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A second lookup that returns null proves only one activity was started.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashAsksConsentTriesOpenAdAndOpensHomeOnce() {
        // Both values were read from resources by the application before the splash started.
        assertTrue(AdConfig.adRelease);
        assertEquals(30000, AdConfig.appTimeout);
        SplashActivity splash = launch();
        assertMainOpenedOnce(splash);
        // The consent counter reaching consentMaxShows shows that the consent step ran.
        assertEquals(AdConfig.consentMaxShows, RuntimeEnvironment.getApplication()
                .getSharedPreferences("ap_ads_preferences", 0).getInt("key_num_show_consent", 0));
    }

    @Test
    public void premiumUserGetsNoConsentRequestAndStillReachesHome() {
        AdPolicy.premium = true;
        SplashActivity splash = launch();
        assertMainOpenedOnce(splash);
        // A premium launch never writes the consent key, yet it still opens home exactly once.
        assertFalse(RuntimeEnvironment.getApplication()
                .getSharedPreferences("ap_ads_preferences", 0).contains("key_num_show_consent"));
    }
}
