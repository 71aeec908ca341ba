/*
 * Opens settings from the home screen through the AppStart helpers and checks the version label.
 * It then taps each row and inspects the intent Robolectric recorded for it, and ends with the
 * back button finishing the activity.
 */
package com.brimevo.remotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.brimevo.remotecontrol.ui.MainActivity;
import com.brimevo.remotecontrol.ui.SettingsActivity;
import com.brimevo.remotecontrol.ui.TvConnectionGuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.IdRes;

/** Each settings row sends its intent or opens its screen, and back closes settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * getNextStartedActivity removes the oldest recorded intent, so each tap must be read exactly
     * once, or later checks would see an earlier row's intent.
     */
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
        // Only the suffix is checked, so any store link ending in the package name passes.
        assertTrue(next(settings).getDataString().endsWith(settings.getPackageName()));
        AppStart.tap(settings, IdRes.tvFeedback);
        assertEquals(settings.getString(R.string.ap_feedback), next(settings).getDataString());
        AppStart.tap(settings, IdRes.tvPrivacy);
        Intent privacy = next(settings);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(settings.getString(R.string.ap_privacy_url), privacy.getDataString());
        AppStart.tap(settings, IdRes.tvShare);
        // Only the action is compared, so the test proves that a chooser opens but not what it
        // offers to share.
        assertEquals(Intent.ACTION_CHOOSER, next(settings).getAction());
        AppStart.tap(settings, IdRes.tvGuide);
        assertEquals(TvConnectionGuideActivity.class.getName(), next(settings).getComponent().getClassName());

        AppStart.tap(settings, IdRes.ivBack);
        assertTrue(settings.isFinishing());
    }
}
