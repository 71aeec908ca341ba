package com.brimevo.remotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.brimevo.remotecontrol.ui.MainActivity;
import com.brimevo.remotecontrol.ui.SettingsActivity;
import com.brimevo.remotecontrol.ui.TvConnectionGuideActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AdConfig;
import unnamed.IdRes;

/** Job 6: each settings row sends its intent or opens its screen, and back closes settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @After
    public void unset() {
        AdConfig.privacyUrl = null;
        AdConfig.feedbackUrl = null;
    }

    private static Intent next(SettingsActivity settings) {
        return shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void rowsSendTheirIntentsAndBackCloses() {
        MainActivity main = AppStart.home();
        AppStart.tap(main, IdRes.btnSetting);
        SettingsActivity settings = AppStart.follow(main, SettingsActivity.class);
        assertEquals("1.3.0", ((TextView) settings.findViewById(IdRes.tvVersion)).getText().toString());

        AppStart.tap(settings, IdRes.tvRate);
        assertTrue(next(settings).getDataString().endsWith(settings.getPackageName()));
        AdConfig.feedbackUrl = "team@example.com";
        AppStart.tap(settings, IdRes.tvFeedback);
        assertEquals("team@example.com", next(settings).getDataString());
        // No privacy address configured: nothing opens.
        AppStart.tap(settings, IdRes.tvPrivacy);
        assertNull(next(settings));
        AdConfig.privacyUrl = "https://example.com/privacy";
        AppStart.tap(settings, IdRes.tvPrivacy);
        assertEquals("https://example.com/privacy", next(settings).getDataString());
        AppStart.tap(settings, IdRes.tvShare);
        assertEquals(Intent.ACTION_CHOOSER, next(settings).getAction());
        AppStart.tap(settings, IdRes.tvGuide);
        assertEquals(TvConnectionGuideActivity.class.getName(), next(settings).getComponent().getClassName());

        AppStart.tap(settings, IdRes.ivBack);
        assertTrue(settings.isFinishing());
    }
}
