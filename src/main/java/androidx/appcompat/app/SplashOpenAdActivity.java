/*
 * Both consent outcomes lead to showOpenAd, which guards itself with openAdRequested. The timeout
 * posted on handler and the ad callbacks then race to continueOnce, and its continued flag lets
 * only the first of them reach startMain.
 */
package androidx.appcompat.app;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import unnamed.AdFormat;
import unnamed.AdListener;
import unnamed.AdManager;
import unnamed.AdConfig;

/**
 * Splash flow: initLayout() sets the layout, consent is requested, then one app-open ad is tried
 * with the networks of getAdNetworks(). When the ad closes, fails, or openAdTimeout passes,
 * continueOnce() goes on to startMain() exactly once.
 */
public abstract class SplashOpenAdActivity extends SplashAdActivity implements AdListener {
    /**
     * Main-looper handler that carries only the timeout, so continueOnce can cancel it with
     * removeCallbacksAndMessages(null).
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean openAdRequested;
    public boolean continued;

    public abstract void initLayout();

    public abstract void startMain();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayout();
        requestConsent();
    }

    @Override
    public void onConsentNotRequired() {
        showOpenAd();
    }

    @Override
    public void onConsentResult(boolean initializeMobileAds) {
        showOpenAd();
    }

    /**
     * Tried once, whatever number of consent answers arrive.
     */
    public final void showOpenAd() {
        if (openAdRequested) {
            return;
        }
        openAdRequested = true;
        // shouldSkipAd() is inherited; when it holds, no timeout is posted and the splash goes
        // straight on.
        if (shouldSkipAd()) {
            continueOnce();
            return;
        }
        // Posted before the load starts, so a network that never answers still lets the splash
        // move on after AdConfig.openAdTimeout.
        handler.postDelayed(this::continueOnce, AdConfig.openAdTimeout);
        final AdManager adManager = AppOpenAdActivity.appOpenAdManager;
        adManager.load(this, getAdNetworks(), error -> {
            // A load error, or show returning false, ends the wait at once; after a successful
            // show, onFinished calls continueOnce when the ad closes.
            if (error != null || !adManager.show(this, this)) {
                continueOnce();
            }
        });
    }

    @Override
    public void onError(String error) {
    }

    @Override
    public void onFinished(AdFormat format) {
        continueOnce();
    }

    public void continueOnce() {
        // Cancels the pending timeout first so it cannot fire a second call; the continued flag
        // still guards against repeats.
        handler.removeCallbacksAndMessages(null);
        // isFinishing keeps startMain from running for a splash that is already closing.
        if (!continued && !isFinishing()) {
            continued = true;
            startMain();
        }
    }
}
