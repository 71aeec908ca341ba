/*
 * Process-wide settings for the ad classes, plus two small helpers. The fields are plain statics
 * with no volatile or locking. A field without an initialiser here keeps its Java default (false,
 * null or 0) until something assigns it.
 */
package unnamed;

/**
 * The ad layer's settings. AdApplication.loadAdConfig fills the values from the ap_* string
 * resources (AdConfigKeys); a value without a resource keeps the default written here.
 */
public final class AdConfig {
    /**
     * Most keys in AdConfigKeys are 0, so fields such as this one stay false, null or 0. Only
     * firstAdCache, privacyUrl, feedbackUrl, appTimeout, adTimeout and adRelease have a resource
     * behind them.
     */
    public static boolean requestConsent;
    public static String publisherId;
    public static String appId;
    public static String interstitialId;
    public static String nativeId;
    public static String nativeLanguageId;
    public static String nativeExitId;
    public static String nativeBannerId;
    public static String smartBannerId;
    public static String rewardedId;
    public static String appOpenId;
    public static boolean limitAds;
    public static String idleTime;
    public static int impressions;
    /** App-open ad wait on the splash screen, in ms. */
    public static long openAdTimeout = 8000L;
    public static boolean openAdUnlimited;
    public static String pangleAppId;
    public static String pangleInterstitialId;
    public static String pangleNativeId;
    public static String pangleNativeBannerId;
    public static String pangleBannerId;
    public static String pangleMediumBannerId;
    public static String pangleLargeBannerId;
    public static String pangleAppOpenId;
    public static String unityGameId;
    public static String unityBannerId;
    public static String unityInterstitialId;
    public static boolean firstAdCache;
    public static boolean interstitialFrequency;
    public static int interstitialRate;
    public static int interstitialLevel;
    public static int interstitialThreshold;
    public static int interstitialMaxClick;
    public static int maxRewarded;
    public static String privacyUrl;
    public static String storeUrl;
    public static String feedbackUrl;
    /** Least time between two interstitials, in ms. */
    public static int appTimeout;
    /** Time a banner or native slot waits for an ad, in ms. */
    public static long adTimeout = 10000L;
    /** False: no ads are requested and every gate answers "skip". */
    public static boolean adRelease;
    public static long adReleaseTime;
    public static boolean adLog;
    /** Analytics events are sent from this time on (ms since the epoch); 0 means always. */
    public static long analyticsTime;
    public static String ignoreAppOpenAd;
    public static boolean checkAppGad;
    public static boolean adjustEnable;
    public static int configVersion;

    /** Exit-sheet native ad units; no resource sets them. */
    public static String admMediumUnitId;
    public static String admLargeUnitId;
    /** Least pause before a return to the app tries an app-open ad, in ms. */
    public static long appOpenDelay;
    /**
     * Starts true, unlike the other booleans here, which start false.
     */
    public static boolean appOpenEnabled = true;
    public static boolean gdprForced;
    /**
     * Starts at 1 rather than 0, so it has a usable limit even when nothing assigns it.
     */
    public static int consentMaxShows = 1;
    /** Sampling of FAQ/settings and remote-screen interstitial tries (AdViewManager.shouldSample). */
    public static int adFrequency;
    public static int adOffset;
    public static int remote;
    public static int remoteFrequency;
    public static int sampleInterval;
    public static boolean randomSampling;
    /** Positive: interstitial clicks and impressions are counted in the "ap_ads_tracking" prefs. */
    public static int clickTracking = 1;
    /**
     * Starts at 1 like clickTracking, so impression counting is on by default.
     */
    public static int impressionTracking = 1;
    public static int adLimit;

    /** The finished set of table ids. */
    public static IntSet build(IntSet ids) {
        // Returns the argument itself rather than a copy, so later changes to ids show through.
        return ids;
    }

    /**
     * Rethrows the errors that must never be swallowed: VM errors, thread death and linkage
     * errors.
     */
    public static void throwIfFatal(Throwable t) {
        // The checks run in this order. Any other throwable, ordinary exceptions included, returns
        // normally so the caller can log or ignore it.
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        } else if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        } else if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
