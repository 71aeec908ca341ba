/*
 * Robolectric tests that drive MainActivity through its lifecycle. Each case builds a fresh
 * activity and clears the static ad-showing flag and the app-open ad. It then acts through a back
 * press, a dialog button, or pause, stop, restart and resume. LoadedOpenAd counts its show calls,
 * so a case can prove whether the app-open path fired.
 */
package com.brimevo.remotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import androidx.appcompat.app.AppOpenAdActivity;

import com.brimevo.remotecontrol.ui.MainActivity;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import unnamed.AdLogger;
import unnamed.AdViewIds;
import unnamed.IdRes;

/**
 * Back on home shows the exit-ad sheet (rating prompts off), whose exit button finishes the app
 * and whose other button only closes it; leaving the app and coming back shows the loaded
 * app-open ad, while coming back from the app's own screen does not.
 */
@RunWith(RobolectricTestRunner.class)
public class AdExitAndReturnTest {
    /** An app-open ad the network delivered. */
    static final class LoadedOpenAd extends AppOpenAd {
        /**
         * Incremented by show; the two return cases assert 1 or 0.
         */
        int shows;

        /**
         * The callback is dropped because no case dismisses the app-open ad.
         */
        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        }

        @Override
        public void show(Activity activity) {
            shows++;
        }
    }

    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void start() {
        // Static ad state survives between tests in one JVM, so it is reset before each case.
        AppOpenAdActivity.setAdShowing(false);
        AppOpenAdActivity.appOpenAdManager.appOpenAd = null;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // Cleared again after setup and idling, so a flag raised during startup cannot block the
        // case.
        AppOpenAdActivity.setAdShowing(false);
    }

    @After
    public void dropAd() {
        AppOpenAdActivity.appOpenAdManager.appOpenAd = null;
    }

    private Dialog backToExitSheet() {
        // The preference is written before the back press, so the activity reads it on that press.
        AdLogger.saveString(main, "SHOW_POPUP_RATING", "false");
        main.onBackPressed();
        // Idling runs anything the back press posted, so the sheet is already showing when it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // getLatestDialog returns the most recently created dialog, which must be a
        // BottomSheetDialog that is showing.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog);
        assertTrue(sheet.isShowing());
        return sheet;
    }

    @Test
    public void exitSheetExitButtonFinishesTheApp() {
        Dialog sheet = backToExitSheet();
        sheet.findViewById(AdViewIds.ap_ad_exit).performClick();
        assertFalse(sheet.isShowing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void exitSheetOtherButtonOnlyClosesIt() {
        Dialog sheet = backToExitSheet();
        sheet.findViewById(AdViewIds.ap_ad_dismiss).performClick();
        assertFalse(sheet.isShowing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void returningToTheAppShowsTheLoadedOpenAd() {
        LoadedOpenAd ad = new LoadedOpenAd();
        // Assigning the ad directly makes it count as loaded without any network request.
        AppOpenAdActivity.appOpenAdManager.appOpenAd = ad;
        controller.pause().stop();
        // One second of idle time runs delayed main-thread work queued while the app is in the
        // background.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        controller.restart().resume();
        assertEquals(1, ad.shows);
    }

    @Test
    public void returningFromTheAppsOwnScreenShowsNoOpenAd() {
        LoadedOpenAd ad = new LoadedOpenAd();
        AppOpenAdActivity.appOpenAdManager.appOpenAd = ad;
        // The FAQ click comes before the stop, so the stop follows an in-app navigation and the
        // return must leave shows at 0.
        main.findViewById(IdRes.btnFAQ).performClick();
        controller.pause().stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        controller.restart().resume();
        assertEquals(0, ad.shows);
    }
}
