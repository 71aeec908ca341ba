/*
 * Has two separate parts. The static ad-limit updates share one class-wide lock: loadConfig
 * restores the stored AD_LIMIT, and update applies a freshly fetched PromoConfig. Each instance
 * also keeps a synchronized in-memory map of ConfigRecords.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

/**
 * Holds the lock for AdConfig updates and applies the values the promo server sends.
 */
public final class ConfigStore {
    public static final Object lock = new Object();

    /**
     * Restores the ad limit stored by the last promo fetch.
     */
    public static void loadConfig(Context context) {
        // The preference is read outside the lock; only the write to AdConfig is guarded.
        String limit = AdLogger.getString(context, "AD_LIMIT", null);
        synchronized (lock) {
            // A missing value keeps the current limit. The parsed long is narrowed to int by the
            // cast.
            AdConfig.adLimit = (int) ViewFinder.parseLongOrDefault(AdConfig.adLimit, limit);
        }
    }

    public static void update(PromoConfig config) {
        synchronized (lock) {
            AdConfig.adLimit = (int) ViewFinder.parseLongOrDefault(AdConfig.adLimit, config.getString("AD_LIMIT", null));
        }
    }

    public static boolean isUnitIdUsed(String unitId) {
        // True for any non-null, non-empty id.
        return !TextUtils.isEmpty(unitId);
    }

    public static boolean shouldTrack(AdFormat format) {
        return AdFormat.isValid(format);
    }

    /** Remote configuration records by id, kept in memory. */
    private final java.util.Map<Object, ConfigRecord> records = new java.util.HashMap<>();

    public synchronized ConfigRecord load(String configId) {
        return records.get(configId);
    }

    public synchronized void save(ConfigRecord record) {
        // Keyed by the record's configId, so saving a second record with the same id replaces the
        // first.
        records.put(record.configId, record);
    }
}
