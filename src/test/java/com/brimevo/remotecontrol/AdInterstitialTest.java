/*
 * Robolectric tests of the interstitial flow. Each case resets the InterstitialAdController
 * singleton and the AdViewManager sampling statics. It hands the controller a LoadedAd through its
 * load listener, then drives MainActivity or a ClickAdFragment. Completion is seen through
 * AdFinishCallback.onFinished, started activities through the activity shadow, and shows through
 * LoadedAd.shows.
 */
package com.brimevo.remotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.appcompat.app.AppOpenAdActivity;

import com.brimevo.remotecontrol.ui.MainActivity;
import com.brimevo.remotecontrol.ui.SettingsActivity;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AdFinishCallback;
import unnamed.AdConfig;
import unnamed.AdFormat;
import unnamed.AdViewManager;
import unnamed.ClickAdFragment;
import unnamed.IdRes;
import unnamed.InterstitialAdController;

/**
 * Interstitial rules: an ad shows only when loaded and allowed, the action always completes
 * (after the ad closes, or at once without one), the interval since the last ad gates the
 * next, and remote-key clicks show one after more than five.
 */
@RunWith(RobolectricTestRunner.class)
public class AdInterstitialTest {
    /** An interstitial the network delivered; closes when the test says. */
    static final class LoadedAd extends InterstitialAd {
        FullScreenContentCallback callback;
        /**
         * Incremented by show, so a case can count how often the ad was put on screen.
         */
        int shows;

        @Override
        public ResponseInfo getResponseInfo() {
            return null;
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void setOnPaidEventListener(OnPaidEventListener listener) {
        }

        @Override
        public void show(Activity activity) {
            shows++;
            // The shown callback fires inside show, before control returns to the test.
            callback.onAdShowedFullScreenContent();
        }

        /**
         * Acts out the user closing the ad, then idles the main looper, so work posted from the
         * dismiss callback has run by the time close returns.
         */
        void close() {
            callback.onAdDismissedFullScreenContent();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private MainActivity main;
    private InterstitialAdController controller;

    @Before
    public void start() {
        AppOpenAdActivity.setAdShowing(false);
        // The sampling statics persist across tests, so they are zeroed before the activity is
        // built.
        AdViewManager.sampleCounter = 0;
        AdViewManager.sampled = false;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        controller = InterstitialAdController.getInstance(main);
        // The controller is one instance for the whole process, so its ad, listener, in-progress
        // flag and last-shown time are cleared in both setup and teardown.
        controller.adMobAd = null;
        controller.listener = null;
        controller.inProgress.set(false);
        controller.lastShownTime = 0L;
    }

    @After
    public void dropAd() {
        controller.adMobAd = null;
        controller.listener = null;
        controller.inProgress.set(false);
        controller.lastShownTime = 0L;
    }

    private LoadedAd deliverAd() {
        LoadedAd ad = new LoadedAd();
        // Calls the controller's load listener directly, so the ad counts as loaded with no
        // request made.
        controller.adLoader.onAdLoaded(ad);
        return ad;
    }

    private String nextStarted() {
        android.content.Intent next = shadowOf(main).getNextStartedActivity();
        // Each call consumes one started-activity entry and gives its class name, or null when
        // none was started.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void settingsButtonOpensSettingsAtOnceWithoutAd() {
        // No ad was delivered, so the click must start settings with no ad shown.
        main.findViewById(IdRes.btnSetting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SettingsActivity.class.getName(), nextStarted());
    }

    @Test
    public void loadedAdShowsFirstAndTheActionRunsWhenItCloses() {
        LoadedAd ad = deliverAd();
        List<AdFormat> finished = new ArrayList<>();
        // The callback only records the format it finished with, so the list shows when and how
        // the action completed.
        main.loadAdWithCallback(new AdFinishCallback(main, 0) {
            @Override
            public void onFinished(AdFormat format) {
                finished.add(format);
            }
        }, true);
        // The ad shows once, and finished stays empty while it is on screen.
        assertEquals(1, ad.shows);
        assertTrue(finished.isEmpty());
        ad.close();
        // After close, the action completes once with ADM and isLoaded turns false, so a shown ad
        // is consumed.
        assertEquals(List.of(AdFormat.ADM), finished);
        assertFalse(controller.isLoaded());
    }

    @Test
    public void loadedAdWaitsWhileTheFlagSaysNo() {
        LoadedAd ad = deliverAd();
        // The settings click leaves the loaded ad unshown (0 shows) and still starts settings at
        // once.
        main.findViewById(IdRes.btnSetting).performClick();
        assertEquals(0, ad.shows);
        assertEquals(SettingsActivity.class.getName(), nextStarted());
    }

    @Test
    public void intervalSinceTheLastAdGatesTheNext() {
        LoadedAd ad = deliverAd();
        // A null callback is passed because the case only checks timing state.
        main.loadAdWithCallback(null, true);
        ad.close();
        assertTrue(controller.lastShownTime > 0);
        // Right after an ad closes, the interval has not yet passed.
        assertFalse(main.isTimeoutReached());
        // Moving lastShownTime back by appTimeout (30000 ms when read from resources) makes at
        // least that much time look elapsed, so isTimeoutReached turns true.
        controller.lastShownTime -= AdConfig.appTimeout;
        assertTrue(main.isTimeoutReached());
    }

    @Test
    public void backOnSettingsFinishesWithoutAnAd() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // No ad is involved, so the back press must finish settings directly.
        settings.onBackPressed();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void remoteKeysShowAnAdAfterMoreThanFiveClicks() {
        ClickAdFragment keys = new ClickAdFragment();
        // commitNow attaches the fragment synchronously, so showAd runs on an attached fragment.
        main.getSupportFragmentManager().beginTransaction().add(keys, "keys").commitNow();
        LoadedAd ad = deliverAd();
        List<AdFormat> answers = new ArrayList<>();
        AdFinishCallback key = new AdFinishCallback(keys, 1) {
            @Override
            public void onFinished(AdFormat format) {
                answers.add(format);
            }
        };
        // Clicks one to five each answer at once, so answers holds five entries after the loop.
        for (int click = 1; click <= 5; click++) {
            keys.showAd(key);
        }
        assertEquals(5, answers.size());
        // The sixth click is held back, so there is no sixth answer yet.
        keys.showAd(key);
        assertEquals(5, answers.size());
        shadowOf(Looper.getMainLooper()).idle();
        // Idling the queue and then running three seconds of delayed work lets the held click show
        // the ad.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(1, ad.shows);
        ad.close();
        // Closing the ad finishes the sixth click with ADM, and the fragment is still attached
        // afterwards.
        assertEquals(AdFormat.ADM, answers.get(5));
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("keys"));
    }
}
