package androidx.appcompat.app;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.multidex.MultiDexApplication;

import com.android.ads.bridge.mbridge.MBridgeSdk;
import com.android.ads.bridge.pangle.PangleSdk;
import com.android.ads.bridge.unity.UnitySdk;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdjustHelper;
import unnamed.ConfigUtils;
import unnamed.SdkInitState;
import unnamed.ShareUtils;
import unnamed.AppExecutors;
import unnamed.PrefsUtils;
import unnamed.ViewFinder;
import unnamed.ConfigStore;
import unnamed.AdConfigKeys;
import unnamed.AdMobInitTask;
import unnamed.AdLogger;
import unnamed.AdConfig;

/**
 * The application holds the ad configuration and starts the ad SDKs. onCreate runs the base
 * MultiDexApplication setup through loadAdConfig.
 */
public class AdApplication extends MultiDexApplication {

    /**
     * Safe to call repeatedly. AdMob init is queued only while the shared flag is false, and it
     * stays set until resetSdks clears it. The Pangle and Unity init calls run on every call.
     */
    public static void initAdSdks(Context context) {
        AtomicBoolean initialized = SdkInitState.initialized;
        try {
            // MBridge consent is applied before any SDK init is queued.
            Method declaredMethod = MBridgeSdk.class.getDeclaredMethod("setConsentMBridge", Context.class);
            declaredMethod.setAccessible(true);
            declaredMethod.invoke(null, context);
        } catch (Throwable ignored) {
        }
        synchronized (SdkInitState.class) {
            // getAndSet under the class lock lets exactly one caller queue the AdMob init. That
            // init runs on the background executor, so the caller is not blocked.
            if (!SdkInitState.initialized.getAndSet(true)) {
                if (AdConfig.adLog) {
                    AdLogger.log("Initializing AdMobSDK");
                }
                AdMobInitTask adMobInitHelper = new AdMobInitTask(context, 2);
                AppExecutors.getInstance().executors.backgroundExecutor.execute(adMobInitHelper);
            }
        }

        try {
            Method declaredMethod = MBridgeSdk.class.getDeclaredMethod("setDoNotTrackStatusMBridge", Context.class);
            declaredMethod.setAccessible(true);
            declaredMethod.invoke(null, context);
        } catch (Throwable ignored) {
        }
        synchronized (SdkInitState.class) {
            // Pangle and Unity init share the same lock, so concurrent callers run them one at a
            // time. A missing bridge method is ignored.
            try {
                Method declaredMethod = PangleSdk.class.getDeclaredMethod("initPangleSdk", Context.class);
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, context);
            } catch (Throwable ignored) {
            }
        }

        synchronized (SdkInitState.class) {
            try {
                Method declaredMethod = UnitySdk.class.getDeclaredMethod("initUnitySdk", Context.class);
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, context);
            } catch (Throwable ignored) {
            }
        }

        AdjustHelper.setAutoOnOffAdjustSdk();
    }

    public int getConfigVersion() {
        return 0;
    }

    public final void loadAdConfig() {
        // The only place the base onCreate runs; onCreate must keep calling this method.
        super.onCreate();
        Context ctx = getApplicationContext();
        long oldVersion = PrefsUtils.getStoredVersion(ctx);
        long curVersion = ShareUtils.getVersionCodes(ctx, getPackageName())[0];

        // First run (no stored version) or an upgrade: stored 12 with installed 13 refreshes the
        // timestamp. The same version leaves it untouched.
        if (oldVersion <= 0 || oldVersion < curVersion) {
            try {
                SharedPreferences prefs = PrefsUtils.getPrefs(ctx);
                SharedPreferences.Editor editor = prefs != null ? prefs.edit() : null;
                if (editor != null) {
                    editor.putLong(PrefsUtils.KEYS[3], System.currentTimeMillis()).apply();
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }

        // All fields are replaced under one lock, so readers holding it never see a half-updated
        // set. Each read keeps the current AdConfig value when the resource is absent.
        synchronized (ConfigStore.lock) {
            AdConfig.requestConsent = ConfigUtils.readBoolean(ctx, AdConfigKeys.AP_ADMOB_REQUEST_CONSENT, AdConfig.requestConsent);
            AdConfig.publisherId = ConfigUtils.readString(ctx, AdConfigKeys.AP_ADMOB_PUBLISHER_ID, AdConfig.publisherId);
            AdConfig.appId = ConfigUtils.readString(ctx, AdConfigKeys.AP_ADMOB_APP_ID, AdConfig.appId);
            AdConfig.interstitialId = ConfigUtils.readString(ctx, AdConfigKeys.AP_ADMOB_INTERSTITIAL_ID, AdConfig.interstitialId);
            AdConfig.nativeId = ConfigUtils.readString(ctx, AdConfigKeys.AP_ADMOB_NATIVE_ID, AdConfig.nativeId);
            AdConfig.nativeLanguageId = ConfigUtils.readString(ctx, AdConfigKeys.AP_ADMOB_NATIVE_LANGUAGE_ID, AdConfig.nativeLanguageId);
            AdConfig.nativeExitId = ConfigUtils.readString(ctx, AdConfigKeys.AP_ADMOB_NATIVE_EXIT_ID, AdConfig.nativeExitId);
            AdConfig.nativeBannerId = ConfigUtils.readString(ctx, AdConfigKeys.AP_ADMOB_NATIVE_BANNER_ID, AdConfig.nativeBannerId);
            AdConfig.smartBannerId = ConfigUtils.readString(ctx, AdConfigKeys.AP_ADMOB_SMARTBANNER_ID, AdConfig.smartBannerId);
            AdConfig.rewardedId = ConfigUtils.readString(ctx, AdConfigKeys.AP_ADMOB_REWARDED_ID, AdConfig.rewardedId);
            AdConfig.appOpenId = ConfigUtils.readString(ctx, AdConfigKeys.AP_ADMOB_APP_OPEN_ID, AdConfig.appOpenId);
            AdConfig.limitAds = ConfigUtils.readBoolean(ctx, AdConfigKeys.AP_ADMOB_LIMIT, AdConfig.limitAds);
            AdConfig.idleTime = ConfigUtils.readString(ctx, AdConfigKeys.AP_ADMOB_IDLE_TIME, AdConfig.idleTime);
            AdConfig.impressions = ConfigUtils.readNumber(ctx, AdConfigKeys.AP_ADMOB_IMPRESSIONS, AdConfig.impressions);
            long def = AdConfig.openAdTimeout;
            String rawString = null;
            try {
                // getString throws for a missing resource id. The value then stays null and
                // parseLongOrDefault keeps the existing default.
                rawString = ctx.getString(AdConfigKeys.AP_ADMOB_OPEN_AD_TIMEOUT);
            } catch (Throwable th) {
            }
            AdConfig.openAdTimeout = ViewFinder.parseLongOrDefault(def, rawString);
            AdConfig.openAdUnlimited = ConfigUtils.readBoolean(ctx, AdConfigKeys.AP_ADMOB_OPEN_AD_UNLIMITED, AdConfig.openAdUnlimited);
            AdConfig.pangleAppId = ConfigUtils.readString(ctx, AdConfigKeys.AP_PANGLE_APP_ID, AdConfig.pangleAppId);
            AdConfig.pangleInterstitialId = ConfigUtils.readString(ctx, AdConfigKeys.AP_PANGLE_INTERSTITIAL_ID, AdConfig.pangleInterstitialId);
            AdConfig.pangleNativeId = ConfigUtils.readString(ctx, AdConfigKeys.AP_PANGLE_NATIVE_ID, AdConfig.pangleNativeId);
            AdConfig.pangleNativeBannerId = ConfigUtils.readString(ctx, AdConfigKeys.AP_PANGLE_NATIVE_BANNER_ID, AdConfig.pangleNativeBannerId);
            AdConfig.pangleBannerId = ConfigUtils.readString(ctx, AdConfigKeys.AP_PANGLE_BANNER_ID, AdConfig.pangleBannerId);
            AdConfig.pangleMediumBannerId = ConfigUtils.readString(ctx, AdConfigKeys.AP_PANGLE_MEDIUM_BANNER_ID, AdConfig.pangleMediumBannerId);
            AdConfig.pangleLargeBannerId = ConfigUtils.readString(ctx, AdConfigKeys.AP_PANGLE_LARGE_BANNER_ID, AdConfig.pangleLargeBannerId);
            AdConfig.pangleAppOpenId = ConfigUtils.readString(ctx, AdConfigKeys.AP_PANGLE_APP_OPEN_ID, AdConfig.pangleAppOpenId);
            AdConfig.unityGameId = ConfigUtils.readString(ctx, AdConfigKeys.AP_UNITY_GAME_ID, AdConfig.unityGameId);
            AdConfig.unityBannerId = ConfigUtils.readString(ctx, AdConfigKeys.AP_UNITY_BANNER_ID, AdConfig.unityBannerId);
            AdConfig.unityInterstitialId = ConfigUtils.readString(ctx, AdConfigKeys.AP_UNITY_INTERSTITIAL_ID, AdConfig.unityInterstitialId);
            AdConfig.firstAdCache = ConfigUtils.readBoolean(ctx, AdConfigKeys.AP_FIRST_AD_CACHE, AdConfig.firstAdCache);
            AdConfig.interstitialFrequency = ConfigUtils.readBoolean(ctx, AdConfigKeys.AP_INTERSTITIAL_FREQUENCY, AdConfig.interstitialFrequency);
            AdConfig.interstitialRate = ConfigUtils.readNumber(ctx, AdConfigKeys.AP_INTERSTITIAL_RATE, AdConfig.interstitialRate);
            AdConfig.interstitialLevel = ConfigUtils.readNumber(ctx, AdConfigKeys.AP_INTERSTITIAL_LEVEL, AdConfig.interstitialLevel);
            AdConfig.interstitialThreshold = ConfigUtils.readNumber(ctx, AdConfigKeys.AP_INTERSTITIAL_THRESHOLD, AdConfig.interstitialThreshold);
            AdConfig.interstitialMaxClick = ConfigUtils.readNumber(ctx, AdConfigKeys.AP_INTERSTITIAL_MAX_CLICK, AdConfig.interstitialMaxClick);
            AdConfig.maxRewarded = ConfigUtils.readNumber(ctx, AdConfigKeys.AP_MAX_REWARDED, AdConfig.maxRewarded);
            AdConfig.privacyUrl = ConfigUtils.readString(ctx, AdConfigKeys.AP_PRIVACY_URL, AdConfig.privacyUrl);
            AdConfig.storeUrl = ConfigUtils.readString(ctx, AdConfigKeys.AP_STORE_URL, AdConfig.storeUrl);
            AdConfig.feedbackUrl = ConfigUtils.readString(ctx, AdConfigKeys.AP_FEEDBACK, AdConfig.feedbackUrl);
            AdConfig.appTimeout = ConfigUtils.readNumber(ctx, AdConfigKeys.AP_APP_TIMEOUT, AdConfig.appTimeout);
            long def2 = AdConfig.adTimeout;
            String rawString2 = null;
            try {
                rawString2 = ctx.getString(AdConfigKeys.AP_AD_TIMEOUT);
            } catch (Throwable th) {
            }
            AdConfig.adTimeout = ViewFinder.parseLongOrDefault(def2, rawString2);
            AdConfig.adRelease = ConfigUtils.readBoolean(ctx, AdConfigKeys.AP_AD_RELEASE, AdConfig.adRelease);
            long def3 = AdConfig.adReleaseTime;
            String rawString3 = null;
            try {
                rawString3 = ctx.getString(AdConfigKeys.AP_AD_RELEASE_TIME);
            } catch (Throwable th) {
            }
            AdConfig.adReleaseTime = ViewFinder.parseLongOrDefault(def3, rawString3);
            AdConfig.adLog = ConfigUtils.readBoolean(ctx, AdConfigKeys.AP_AD_LOG, AdConfig.adLog);
            long def4 = AdConfig.analyticsTime;
            String rawString4 = null;
            try {
                rawString4 = ctx.getString(AdConfigKeys.AP_ANALYTICS_TIME);
            } catch (Throwable th) {
            }
            AdConfig.analyticsTime = ViewFinder.parseLongOrDefault(def4, rawString4);
            AdConfig.ignoreAppOpenAd = ConfigUtils.readString(ctx, AdConfigKeys.AP_IGNORE_APP_OPEN_AD, AdConfig.ignoreAppOpenAd);
            AdConfig.checkAppGad = ConfigUtils.readBoolean(ctx, AdConfigKeys.AP_CHECK_APP_GAD, AdConfig.checkAppGad);
            AdConfig.adjustEnable = ConfigUtils.readBoolean(ctx, AdConfigKeys.AP_ADJUST_ENABLE, AdConfig.adjustEnable);
        }
        // Runs only after the resource values are in place.
        ConfigStore.loadConfig(ctx);
        // Subclasses override getConfigVersion; the default is 0.
        AdConfig.configVersion = getConfigVersion();
    }

    @Override
    public void onCreate() {
        // Configuration, including adjustEnable, is read before Adjust is started.
        loadAdConfig();
        AtomicBoolean initialized = SdkInitState.initialized;

        AdjustHelper.onCreateAdjustSdk(this);
    }
}
