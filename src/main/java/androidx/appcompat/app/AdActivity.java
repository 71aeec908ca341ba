package androidx.appcompat.app;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.mad.widget.FrameAdLayout;

import com.android.ads.bridge.mbridge.MBridgeSdk;
import com.android.ads.bridge.pangle.PangleSdk;
import com.android.ads.bridge.unity.UnitySdk;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.AdToast;
import unnamed.AdPolicy;
import unnamed.ConfigUtils;
import unnamed.AdCallback;
import unnamed.AdDisplayRequest;
import unnamed.AdErrorListener;
import unnamed.AdErrorReporter;
import unnamed.AdDisplayJob;
import unnamed.AdRuntime;
import unnamed.SdkInitState;
import unnamed.InterstitialEventTracker;
import unnamed.ConnectivityChecker;
import unnamed.InterstitialAdController;
import unnamed.ActivityFinisher;
import unnamed.AdListener;
import unnamed.AdRequestOptions;
import unnamed.ListenerAdapter;
import unnamed.ConfigFetcher;
import unnamed.AdLoadChecker;
import unnamed.FacebookAdapterDetector;
import unnamed.TaskRunnable3;
import unnamed.NativeAdUtils;
import unnamed.AdViewManager;
import unnamed.UnityAdapterDetector;
import unnamed.DispatchHolder;
import unnamed.AdFormat;
import unnamed.PaidEventListener;
import unnamed.AdCacheRegistry;
import unnamed.AdConfig;

/**
 * Hosts ad display for an activity. viewTags holds every tracked ad container so that resume,
 * pause and destroy can reach them all; adManager is created lazily and kept for the activity's
 * lifetime.
 */
public class AdActivity extends PromoActivity {
    public final ConcurrentHashMap viewTags = new ConcurrentHashMap<>();
    public AdViewManager adManager;
    /**
     * Set when the instance is built. isTimeoutReached measures the per-activity timeout from
     * here.
     */
    public long startTime = System.currentTimeMillis();

    /**
     * Reloads the FAN interstitial only after an earlier load and once appTimeout ms have passed.
     * Example: lastShownTime 10000 and appTimeout 30000 load at 40000 or later. A lastShownTime of 0
     * means nothing was loaded, so the listener just gets onFinished(NONE).
     */
    public final void showFanInterstitial() {
        AdListener listener = new ActivityFinisher(this, 0);
        AdViewManager manager = adManager;
        if (manager != null) {
            InterstitialAdController settings = manager.getSettings();
            if (settings.lastShownTime > 0L && System.currentTimeMillis() - settings.lastShownTime >= AdConfig.appTimeout) {
                settings.loadInterstitial(this, listener, true, Collections.singletonList(AdFormat.FAN));
                return;
            }
            listener.onFinished(AdFormat.NONE);
            return;
        }
        notifyFailure(listener, "AdDisplay is null");
    }

    public void initAdDisplay() {
        if (adManager == null) {
            adManager = new AdViewManager(this);
        }
        adManager.initialize(this, null);
    }

    public void onBeforeAd() {
    }

    public void onAfterAd() {
    }

    /**
     * Clears the init flag first so the next initAdSdks call queues AdMob initialization again.
     */
    public final void resetSdks() {
        SdkInitState.initialized.set(false);
        // Each bridge is reset separately, so a missing class or method in one does not stop the
        // others or the cache clearing.
        try {
            Method declaredMethod = PangleSdk.class.getDeclaredMethod("resetInitializeSDK");
            declaredMethod.setAccessible(true);
            declaredMethod.invoke(null);
        } catch (Throwable ignored) {
        }
        try {
            Method declaredMethod = UnitySdk.class.getDeclaredMethod("resetInitializeSDK");
            declaredMethod.setAccessible(true);
            declaredMethod.invoke(null);
        } catch (Throwable ignored) {
        }
        try {
            Method declaredMethod = MBridgeSdk.class.getDeclaredMethod("resetInitializeSDK");
            declaredMethod.setAccessible(true);
            declaredMethod.invoke(null);
        } catch (Throwable ignored) {
        }
        AdViewManager manager = adManager;
        if (manager != null) {
            InterstitialAdController settings = manager.getSettings();
            settings.adMobAd = null;
            settings.fanAd = null;
            // Destroy the Pangle and Unity ads before dropping the reference, since nothing else
            // holds them. The AdMob and FAN ads are only released.
            if (settings.pangleAd != null) {
                settings.pangleAd.adDestroy();
            }
            settings.pangleAd = null;
            if (settings.unityAd != null) {
                settings.unityAd.adDestroy();
            }
            settings.unityAd = null;
            try {
                AdCacheRegistry.loadedAds.clear();
                AdCacheRegistry.pendingAds.clear();
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * The holder starts with null sessions and state. The options check therefore sees null, and
     * any error report gets a null listener.
     */
    public final void showNativeAd(FrameAdLayout adLayout) {
        DispatchHolder wrapper = new DispatchHolder(0, 0);
        wrapper.sessions = null;
        wrapper.state = null;
        AdCallback callback = new AdCallback(wrapper, 1);
        boolean isRestricted = AdPolicy.isRestricted(this);
        // On a restricted device the shimmer stops and an invalid-request error is reported.
        // Nothing is preloaded or displayed.
        if (isRestricted) {
            adLayout.stopShimmer();
            showInvalidRequest(adLayout, callback);
            return;
        }

        if (shouldSkipAd()) {
            adLayout.stopShimmer();
        } else {
            adLayout.setDefaultShimmerTimeout();
        }

        // Type 3 falls to the default branch of showAdOfType, which preloads native variant 2 into
        // the template view.
        showAdOfType(3, adLayout.getTemplateView(), callback);
        ViewGroup monetizeView = adLayout.getMonetizeView();
        if (AdErrorReporter.isBlocked(this)) {
            showInvalidRequest(monetizeView, callback);
            return;
        }
        if (!AdLoadChecker.isValidOptions((AdRequestOptions) wrapper.sessions)) {
            trackAdView(monetizeView);
        }
        if (adManager == null) {
            adManager = new AdViewManager(this);
        }
        AdViewManager manager = this.adManager;
        if (manager != null) {
            // activityRef is weak and may already be cleared. The container's own context is then
            // used instead.
            Context context = (Context) ((WeakReference) manager.holder).get();
            AdDisplayJob task = new AdDisplayRequest(context == null && monetizeView != null ? monetizeView.getContext() : context, manager.getHandler(), monetizeView, 1);
            task.callback = callback;
            // Display runs later on the manager's handler, not inside this call.
            task.getHandler().post(new TaskRunnable3(task, 1));
            return;
        }
        AdErrorReporter.reportError(AdFormat.NONE, false, monetizeView, "AdActivity => AdDisplay is null.", (AdErrorListener) wrapper.state);
    }

    /**
     * callback.data must be a DispatchHolder, or the cast throws. Mode 0 here is the plain
     * container; showNativeAd passes 1.
     */
    public final void showAd(ViewGroup adContainer, AdCallback callback) {
        boolean isBlocked = AdErrorReporter.isBlocked(this);
        if (isBlocked) {
            showInvalidRequest(adContainer, callback);
            return;
        }
        DispatchHolder data = (DispatchHolder) callback.data;
        if (!AdLoadChecker.isValidOptions((AdRequestOptions) data.sessions)) {
            trackAdView(adContainer);
        }
        if (adManager == null) {
            adManager = new AdViewManager(this);
        }
        AdViewManager manager = this.adManager;
        if (manager != null) {
            Context context = (Context) ((WeakReference) manager.holder).get();
            AdDisplayJob task = new AdDisplayRequest(context == null && adContainer != null ? adContainer.getContext() : context, manager.getHandler(), adContainer, 0);
            task.callback = callback;
            task.getHandler().post(new TaskRunnable3(task, 1));
            return;
        }
        AdErrorReporter.reportError(AdFormat.NONE, false, adContainer, "AdActivity => AdDisplay is null.", (AdErrorListener) data.state);
    }

    public static void showInvalidRequest(ViewGroup adContainer, AdCallback callback) {
        AdErrorReporter.reportError(AdFormat.NONE, false, adContainer, "AdActivity => Invalid ad request.", (AdErrorListener) ((DispatchHolder) callback.data).state);
    }

    /**
     * Preloads a native ad only when first-ad caching is on and adType is non-zero. The runtime
     * monitor must be inactive and the device not restricted. Mapping: 1 gives variant 1, 2 gives
     * variant 3, and any other value gives variant 2.
     */
    public final void showAdOfType(int adType, ViewGroup adContainer, AdCallback callback) {
        if (AdConfig.firstAdCache && adType != 0 && !AdRuntime.monitor.isActive() && !AdPolicy.isRestricted(this)) {
            DispatchHolder data = (DispatchHolder) callback.data;
            AdRequestOptions options = (AdRequestOptions) data.sessions;
            AdErrorListener errorListener = (AdErrorListener) data.state;
            switch (adType) {
                case 1:
                    NativeAdUtils.loadNativeAd(this, adContainer, options, errorListener, 1, true);
                    break;
                case 2:
                    NativeAdUtils.loadNativeAd(this, adContainer, options, errorListener, 3, true);
                    break;
                default:
                    NativeAdUtils.loadNativeAd(this, adContainer, options, errorListener, 2, true);
            }
        }
    }

    /**
     * Key is the simple class name plus the view's hash, e.g. "MainActivity:12345". Adding the
     * same view again replaces the entry. If the name lookup throws, the prefix stays "clz_tag:".
     * A null view is ignored.
     */
    public final void trackAdView(ViewGroup menuView) {
        if (menuView != null) {
            try {
                StringBuilder builder = new StringBuilder();
                String prefix = "clz_tag:";
                try {
                    prefix = getClass().getSimpleName().concat(":");
                } catch (Throwable ignored) {
                }
                String key = builder.append(prefix).append(menuView.hashCode()).toString();
                viewTags.put(key, menuView);
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Shows an interstitial only when the status is not restricted and either the AdMob or the FAN
     * ad is ready. Otherwise the callback gets onFinished(NONE) and no load is started.
     */
    public final void showInterstitialAd(final AdListener callback) {
        final List<AdFormat> formats = Arrays.asList(AdFormat.ADM, AdFormat.PANGLE, AdFormat.MAD);
        AdViewManager adManager = this.adManager;
        if (adManager != null) {
            final InterstitialAdController settings = adManager.getSettings();
            boolean isRestricted = AdErrorReporter.isRestricted(settings.getAdStatus(this));
            if (!isRestricted && (settings.isAdMobReady() || (settings.fanAd != null && settings.fanAd.isReady()))) {
                // Stored before any show, so the event tracker can reach the caller once the ad
                // closes.
                settings.listener = callback;
                final InterstitialEventTracker adShowCallbackWrapper = settings.eventTracker;
                // AdMob goes first. If it was mediated through the Unity or Facebook adapter, the
                // code falls through to the Pangle and FAN checks. A failed adapter lookup counts
                // as "not mediated".
                if (settings.adMobAd != null && ConfigUtils.containsFormat(formats, AdFormat.ADM)) {
                    int i;
                    try {
                        InterstitialAd ad = settings.adMobAd;
                        ResponseInfo info = ad != null ? ad.getResponseInfo() : null;
                        String cls = info != null ? info.getMediationAdapterClassName() : null;
                        if (cls == null) {
                            i = 0;
                        } else {
                            i = 0;
                            UnityAdapterDetector unityDetector = UnityAdapterDetector.AdBridge;
                            if (unityDetector != null && unityDetector.isUnityAdapter(cls)) {
                                i = 1;
                            } else {
                                FacebookAdapterDetector bridgeHandler = FacebookAdapterDetector.AdBridge;
                                if (bridgeHandler != null && bridgeHandler.isFacebookAdapter(cls)) {
                                    i = 1;
                                }
                            }
                        }
                    } catch (Throwable e) {
                        i = 0;
                    }
                    if (i == 0) {
                        InterstitialAd ad = settings.adMobAd;
                        if (ad != null) {
                            try {
                                // The paid-event listener is attached before show so that the
                                // first impression's revenue is seen.
                                ad.setOnPaidEventListener(new PaidEventListener(ad));
                            } catch (Throwable ignored) {
                            }
                        }
                        // An AdMob ad shows once, so it is cleared and the next one can load.
                        settings.adMobAd = null;
                        try {
                            ad.show(this);
                        } catch (Throwable e) {
                            // A failed show reports failed-to-open and then closed, so callers
                            // waiting on close are always released.
                            adShowCallbackWrapper.onAdFailedToOpen(AdFormat.ADM, e.getMessage());
                            adShowCallbackWrapper.onAdClosed(AdFormat.ADM);
                        }
                        return;
                    }
                }
                if (settings.pangleAd != null && settings.pangleAd.isLoaded() && ConfigUtils.containsFormat(formats, AdFormat.PANGLE)) {
                    try {
                        settings.pangleAd.show(this, settings.pangleConfig);
                    } catch (Throwable e) {
                        adShowCallbackWrapper.onAdFailedToOpen(AdFormat.PANGLE, e.getMessage());
                        adShowCallbackWrapper.onAdClosed(AdFormat.PANGLE);
                    }
                    return;
                }
                // Nothing usable for these formats: report not-ready and closed, then start
                // loading the next ad.
                if (settings.fanAd == null || !settings.fanAd.isReady() || !ConfigUtils.containsFormat(formats, AdFormat.MAD)) {
                    adShowCallbackWrapper.onAdFailedToOpen(AdFormat.NONE, "The interstitial ad wasn't ready yet");
                    adShowCallbackWrapper.onAdClosed(AdFormat.NONE);
                    settings.loadAd();
                    return;
                }
                try {
                    settings.fanAd.show();
                } catch (Throwable e) {
                    adShowCallbackWrapper.onAdFailedToOpen(AdFormat.MAD, e.getMessage());
                    adShowCallbackWrapper.onAdClosed(AdFormat.MAD);
                }
                return;
            }
            if (callback != null) {
                callback.onFinished(AdFormat.NONE);
                return;
            }
            return;
        }
        if (callback != null) {
            notifyFailure(callback, "AdDisplay is null");
        }
    }

    public final void loadAdWithCallback(AdListener listener, boolean isReloading) {
        AdViewManager manager = this.adManager;
        if (manager != null) {
            manager.getSettings().loadInterstitial(this, listener, isReloading, null);
        } else {
            notifyFailure(listener, "AdDisplay is null");
        }
    }

    /**
     * Calls onError and then onFinished(NONE). Exceptions thrown by the listener are swallowed. A
     * null listener is skipped.
     */
    public void notifyFailure(AdListener listener, String message) {
        if (listener != null) {
            try {
                AdFormat format = AdFormat.NONE;
                listener.onError("AdDisplay is null");
                listener.onFinished(format);
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order: base setup, the onAfterAd hook, SDK init, one remote-config fetch per process,
        // the onBeforeAd hook, then the ad manager.
        super.onCreate(savedInstanceState);
        onAfterAd();
        initSdks(false);
        ConfigFetcher config = ConfigFetcher.getInstance();
        if (!config.fetchStarted) {
            if (config.remoteConfig != null) {
                // Marked started before the call so that a throwing fetch is not retried by later
                // activities. A missing remoteConfig counts as a failed fetch.
                config.fetchStarted = true;
                try {
                    config.remoteConfig.fetchAndActivate().addOnCompleteListener(new ListenerAdapter(config, 0));
                } catch (Throwable e) {
                    config.fetchFailed = true;
                }
            } else {
                config.fetchFailed = true;
            }
        }
        onBeforeAd();
        initAdDisplay();
    }

    @Override
    public void onResume() {
        AdViewManager adManager = this.adManager;
        if (adManager != null) {
            // Tracked ads resume before and pause before the base callbacks run.
            adManager.resumeAds(viewTags, false);
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        AdViewManager adManager = this.adManager;
        if (adManager != null) {
            adManager.pauseAds(viewTags, false);
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        AdViewManager adManager = this.adManager;
        if (adManager != null) {
            // Tracked container views are destroyed before the base teardown.
            AdViewManager.destroyAds(viewTags);
        }
        super.onDestroy();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        AdViewManager adManager = this.adManager;
        if (adManager != null) {
            adManager.getSettings();
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        AdViewManager adManager = this.adManager;
        if (adManager != null) {
            adManager.getSettings();
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * This override ignores the flag and always runs the app-wide SDK initialization.
     */
    @Override
    public void initSdks(boolean isBackground) {
        AdApplication.initAdSdks(this);
    }

    /**
     * True only in release mode, and only when analyticsTime is unset (≤ 0) or already reached.
     * Example: analyticsTime 5000 gives false at 4999 and true at 5000.
     */
    public boolean isAdAllowed() {
        boolean isRelease = AdConfig.adRelease;
        return isRelease && (AdConfig.analyticsTime <= 0L || System.currentTimeMillis() >= AdConfig.analyticsTime);
    }

    /**
     * Any one condition is enough to skip: not a release build, a restricted device, or no
     * connectivity.
     */
    public final boolean shouldSkipAd() {
        return !AdConfig.adRelease || AdPolicy.isRestricted(this) || !ConnectivityChecker.isConnected(this);
    }

    /**
     * Acts only before analyticsTime; afterwards it does nothing.
     */
    public final void exitApp() {
        if (System.currentTimeMillis() < AdConfig.analyticsTime) {
            try {
                FirebaseAnalytics.getInstance(this).resetAnalyticsData();
            } catch (Throwable ignored) {
            }
            try {
                try {
                    // API 25 uses AdToast in place of the platform Toast.
                    if (Build.VERSION.SDK_INT == 25) {
                        AdToast.makeText(this, "Exited").show();
                    } else {
                        Toast.makeText(this, "Exited", Toast.LENGTH_SHORT).show();
                    }
                    return;
                } catch (Error ignored) {
                }
                // The toast could not be shown; run a GC pass instead
                System.gc();
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * A positive remote value "timeout_<ClassName>" is measured from startTime. Example:
     * timeout_MainActivity 5000 gives true 5000 ms after creation. Without it, the interstitial's
     * lastShownTime plus appTimeout rule applies. With no manager, the result is false.
     */
    public final boolean isTimeoutReached() {
        String activityName = "activity";
        try {
            activityName = getClass().getSimpleName();
        } catch (Throwable ignored) {
        }
        String key = "timeout_".concat(activityName);
        long timeoutMs = ConfigFetcher.getInstance().getLong(0L, key);
        if (timeoutMs > 0) {
            return System.currentTimeMillis() - startTime >= timeoutMs;
        }
        AdViewManager manager = adManager;
        if (manager != null) {
            InterstitialAdController settings = manager.getSettings();
            return settings.lastShownTime > 0L && System.currentTimeMillis() - settings.lastShownTime >= AdConfig.appTimeout;
        }
        return false;
    }
}
