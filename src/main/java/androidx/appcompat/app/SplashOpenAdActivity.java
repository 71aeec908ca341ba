package androidx.appcompat.app;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import unnamed.AdFormat;
import unnamed.AdListener;
import unnamed.AdManager;
import unnamed.AdConfig;

/**
 * Splash flow: J() sets the layout, consent is requested, then one app-open ad is tried with the
 * networks of getAdNetworks(). When the ad closes, fails, or openAdTimeout passes, I() continues
 * to d0() exactly once.
 */
public abstract class SplashOpenAdActivity extends SplashAdActivity implements AdListener {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean openAdRequested;
    public boolean continued;

    public abstract void J();

    public abstract void d0();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        J();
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
        if (shouldSkipAd()) {
            I();
            return;
        }
        handler.postDelayed(this::I, AdConfig.openAdTimeout);
        final AdManager adManager = AppOpenAdActivity.appOpenAdManager;
        adManager.load(this, getAdNetworks(), error -> {
            if (error != null || !adManager.show(this, this)) {
                I();
            }
        });
    }

    @Override
    public void onError(String error) {
    }

    @Override
    public void onFinished(AdFormat format) {
        I();
    }

    public void I() {
        handler.removeCallbacksAndMessages(null);
        if (!continued && !isFinishing()) {
            continued = true;
            d0();
        }
    }
}
