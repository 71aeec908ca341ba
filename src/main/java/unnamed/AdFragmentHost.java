/*
 * Connects an ad manager to lifecycle callbacks driven through the `activity` field. onCreate
 * reuses the host AdActivity's manager or builds its own through initAdManager. Pause, resume and
 * destroy pass the shared `cache` to that manager. showAd requests an interstitial or reports
 * failure to the listener. showAdOrFallback shows a short dialog before running its callback.
 */
package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AdActivity;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.ConcurrentHashMap;

public class AdFragmentHost extends PairingState {
    public AdViewManager adManager;
    public boolean needsInit = true;
    public final ConcurrentHashMap cache = new ConcurrentHashMap();
    public long startTime = System.currentTimeMillis();

    // True once the per-screen timeout, or else the interstitial interval, has elapsed.
    public final boolean shouldShowAd() {
        String screenName;
        try {
            screenName = getClass().getSimpleName();
        } catch (Throwable unused) {
            // The fallback name makes the lookup key "timeout_fragment".
            screenName = "fragment";
        }
        // The key is per class name, such as "timeout_HomeFragment", and an unset value reads as
        // 0, which falls back to the interstitial interval.
        long timeout = ConfigFetcher.getInstance().getLong(0L, "timeout_" + screenName);
        if (timeout <= 0) {
            AdViewManager adViewManager = this.adManager;
            if (adViewManager != null) {
                InterstitialAdController controller = adViewManager.getSettings();
                // False while lastShownTime is 0 or less, so this branch never fires before an
                // interstitial has been shown.
                return controller.lastShownTime > 0 && System.currentTimeMillis() - controller.lastShownTime >= AdConfig.appTimeout;
            }
            return false;
        } else if (System.currentTimeMillis() - this.startTime >= timeout) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Needs adRelease set and analyticsTime either unset (0 or less) or already passed; a future
     * analyticsTime keeps this false.
     */
    public boolean isAdEnabled() {
        return AdConfig.adRelease && (AdConfig.analyticsTime <= 0 || System.currentTimeMillis() >= AdConfig.analyticsTime);
    }

    /**
     * Logs the event with an empty Bundle, only while ads are enabled; any exception from
     * analytics is swallowed.
     */
    public final void logEvent(String str) {
        if (isAdEnabled()) {
            FragmentActivity activity = this.activity;
            Bundle bundle = new Bundle();
            try {
                FirebaseAnalytics.getInstance(activity).logEvent(str, bundle);
            } catch (Throwable unused) {
            }
        }
    }

    /**
     * Clearing needsInit here is what lets onSaveInstanceState and onViewStateRestored reach the
     * manager; a manager borrowed in onCreate leaves needsInit true.
     */
    public void initAdManager() {
        this.adManager = new AdViewManager(this.activity);
        FragmentActivity activity = this.activity;
        if (activity != null && (activity instanceof AdActivity)) {
            try {
                AdActivity adActivity = (AdActivity) activity;
            } catch (Throwable unused) {
            }
        }
        this.adManager.initialize(this.activity, null);
        this.needsInit = false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FragmentActivity activity = this.activity;
        boolean hasActivity = activity != null;
        // A manager shared by the AdActivity takes priority; one is only built when none was found
        // and an activity exists, so with no activity adManager stays null.
        if (hasActivity && (activity instanceof AdActivity)) {
            this.adManager = ((AdActivity) activity).adManager;
        }
        if (this.adManager == null && hasActivity) {
            initAdManager();
        }
    }

    @Override
    public void onDestroy() {
        if (this.adManager != null) {
            AdViewManager.destroyAds(this.cache);
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        AdViewManager adViewManager = this.adManager;
        if (adViewManager != null) {
            adViewManager.pauseAds(this.cache, this.needsInit);
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        AdViewManager adViewManager = this.adManager;
        if (adViewManager != null) {
            adViewManager.resumeAds(this.cache, this.needsInit);
        }
        super.onResume();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        AdViewManager adViewManager = this.adManager;
        if (adViewManager != null && !this.needsInit) {
            adViewManager.getSettings().getClass();
        }
    }

    @Override
    public final void onViewStateRestored(Bundle bundle) {
        AdViewManager adViewManager = this.adManager;
        if (adViewManager != null && !this.needsInit) {
            adViewManager.getSettings().getClass();
        }
        super.onViewStateRestored(bundle);
    }

    /**
     * With no manager, a non-null listener gets onError and then onFinished(NONE), and anything it
     * throws is swallowed; a null listener gets nothing.
     */
    public final void showAd(AdListener adListener, boolean z) {
        AdViewManager adViewManager = this.adManager;
        if (adViewManager != null) {
            FragmentActivity activity = this.activity;
            adViewManager.getSettings().loadInterstitial(activity, adListener, z, null);
        } else if (adListener != null) {
            try {
                AdFormat af = AdFormat.NONE;
                adListener.onError("AdDisplay is null");
                adListener.onFinished(af);
            } catch (Throwable unused) {
            }
        }
    }

    /**
     * The callback runs at once with null when the activity is not an AdActivity, when AdPolicy
     * says to skip, or when showing the dialog throws; otherwise the dialog holds the callback for
     * its 3000 ms run.
     */
    public final void showAdOrFallback(AdRunnable adRunnable) {
        FragmentActivity activity = this.activity;
        if (activity instanceof AdActivity) {
            FragmentActivity adActivity = (AdActivity) activity;
            adActivity.getClass();
            if (AdPolicy.shouldSkipDialog(adActivity)) {
                adRunnable.onFinished(null);
                return;
            }
            try {
                FallbackDialog fallbackDialog = new FallbackDialog();
                fallbackDialog.callback = adRunnable;
                fallbackDialog.durationMs = 3000;
                fallbackDialog.show(adActivity.getSupportFragmentManager(), FallbackDialog.class.getSimpleName());
                return;
            } catch (Throwable unused) {
                adRunnable.onFinished(null);
                return;
            }
        }
        adRunnable.onFinished(null);
    }
}
