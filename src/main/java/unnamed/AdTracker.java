/*
 * Caches TrackedAd entries in a map. find loads an entry lazily from the preferences, and
 * storeImpressions overwrites the impression count in memory and persists it. Both methods are
 * synchronized on the tracker, so map changes happen under one lock, while the preference write
 * itself is asynchronous through apply.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * Interstitial click and impression counts per format key, kept in memory and in the
 * "ap_ads_tracking" preferences (<key>_num_clicks, <key>_time_clicks, <key>_num_imps).
 */
public final class AdTracker {
    public final Map<String, TrackedAd> entries = new HashMap<>();

    /**
     * The entry for key, read from the preferences the first time; null when nothing is stored.
     */
    public synchronized TrackedAd find(Context context, String key) {
        TrackedAd trackedAd = entries.get(key);
        // A cached entry wins over stored values; with a null context, an uncached key returns
        // null without reading anything.
        if (trackedAd != null || context == null) {
            return trackedAd;
        }
        SharedPreferences prefs = context.getSharedPreferences("ap_ads_tracking", Context.MODE_PRIVATE);
        // A key with only a stored click time and neither count is treated as absent.
        if (!prefs.contains(key + "_num_clicks") && !prefs.contains(key + "_num_imps")) {
            return null;
        }
        trackedAd = new TrackedAd();
        trackedAd.clicks.count = prefs.getInt(key + "_num_clicks", 0);
        trackedAd.clicks.lastTime = prefs.getLong(key + "_time_clicks", 0L);
        trackedAd.impressions.count = prefs.getInt(key + "_num_imps", 0);
        entries.put(key, trackedAd);
        return trackedAd;
    }

    public synchronized void storeImpressions(Context context, int impressions, String key) {
        TrackedAd trackedAd = entries.get(key);
        if (trackedAd == null) {
            trackedAd = new TrackedAd();
            entries.put(key, trackedAd);
        }
        // Memory keeps the raw value while the preference gets it clamped at zero: storing -3
        // caches -3 but writes 0.
        trackedAd.impressions.count = impressions;
        // Preference failures are swallowed, so memory and disk can then disagree.
        try {
            context.getSharedPreferences("ap_ads_tracking", Context.MODE_PRIVATE).edit().putInt(key + "_num_imps", Math.max(impressions, 0)).apply();
        } catch (Throwable ignored) {
        }
    }
}
