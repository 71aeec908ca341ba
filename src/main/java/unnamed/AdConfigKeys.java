/*
 * Resource ids that say where each AdConfig value comes from. Six keys point at generated R.string
 * resources and the rest hold 0. The fields are public, static and not final, so code may point a
 * key at another resource before the config is read.
 */
package unnamed;

import com.brimevo.remotecontrol.R;

/**
 * The ap_* string resources that AdApplication.loadAdConfig reads into AdConfig. A key that the app
 * ships no resource for is 0: reading it fails and the AdConfig default stays.
 */
public final class AdConfigKeys {
    /**
     * Because this key is 0, AdConfig.requestConsent stays false. Likewise
     * AP_ADMOB_OPEN_AD_TIMEOUT being 0 leaves openAdTimeout at its 8000 ms default.
     */
    public static int AP_ADMOB_REQUEST_CONSENT = 0;
    public static int AP_ADMOB_PUBLISHER_ID = 0;
    public static int AP_ADMOB_APP_ID = 0;
    public static int AP_ADMOB_INTERSTITIAL_ID = 0;
    public static int AP_ADMOB_NATIVE_ID = 0;
    public static int AP_ADMOB_NATIVE_LANGUAGE_ID = 0;
    public static int AP_ADMOB_NATIVE_EXIT_ID = 0;
    public static int AP_ADMOB_NATIVE_BANNER_ID = 0;
    public static int AP_ADMOB_SMARTBANNER_ID = 0;
    public static int AP_ADMOB_REWARDED_ID = 0;
    public static int AP_ADMOB_APP_OPEN_ID = 0;
    public static int AP_ADMOB_LIMIT = 0;
    public static int AP_ADMOB_IDLE_TIME = 0;
    public static int AP_ADMOB_IMPRESSIONS = 0;
    public static int AP_ADMOB_OPEN_AD_TIMEOUT = 0;
    public static int AP_ADMOB_OPEN_AD_UNLIMITED = 0;
    public static int AP_PANGLE_APP_ID = 0;
    public static int AP_PANGLE_INTERSTITIAL_ID = 0;
    public static int AP_PANGLE_NATIVE_ID = 0;
    public static int AP_PANGLE_NATIVE_BANNER_ID = 0;
    public static int AP_PANGLE_BANNER_ID = 0;
    public static int AP_PANGLE_MEDIUM_BANNER_ID = 0;
    public static int AP_PANGLE_LARGE_BANNER_ID = 0;
    public static int AP_PANGLE_APP_OPEN_ID = 0;
    public static int AP_UNITY_GAME_ID = 0;
    public static int AP_UNITY_BANNER_ID = 0;
    public static int AP_UNITY_INTERSTITIAL_ID = 0;
    /**
     * One of the six keys backed by a resource: AP_FIRST_AD_CACHE, AP_PRIVACY_URL, AP_FEEDBACK,
     * AP_APP_TIMEOUT, AP_AD_TIMEOUT and AP_AD_RELEASE. Giving another setting a source means
     * pointing its field at an R.string id.
     */
    public static int AP_FIRST_AD_CACHE = R.string.ap_first_ad_cache;
    public static int AP_INTERSTITIAL_FREQUENCY = 0;
    public static int AP_INTERSTITIAL_RATE = 0;
    public static int AP_INTERSTITIAL_LEVEL = 0;
    public static int AP_INTERSTITIAL_THRESHOLD = 0;
    public static int AP_INTERSTITIAL_MAX_CLICK = 0;
    public static int AP_MAX_REWARDED = 0;
    public static int AP_PRIVACY_URL = R.string.ap_privacy_url;
    public static int AP_STORE_URL = 0;
    public static int AP_FEEDBACK = R.string.ap_feedback;
    public static int AP_APP_TIMEOUT = R.string.ap_app_timeout;
    public static int AP_AD_TIMEOUT = R.string.ap_ad_timeout;
    /**
     * With this resource absent or false, AdConfig.adRelease stays false and every request the
     * gates check is skipped.
     */
    public static int AP_AD_RELEASE = R.string.ap_ad_release;
    public static int AP_AD_RELEASE_TIME = 0;
    public static int AP_AD_LOG = 0;
    public static int AP_ANALYTICS_TIME = 0;
    public static int AP_IGNORE_APP_OPEN_AD = 0;
    public static int AP_CHECK_APP_GAD = 0;
    public static int AP_ADJUST_ENABLE = 0;
}
