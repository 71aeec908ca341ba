/*
 * A process-wide singleton over FirebaseRemoteConfig. getString is the single read path;
 * getBoolean and getLong parse the text it returns. Every read falls back to the caller's default
 * on any failure.
 */
package unnamed;

import android.text.TextUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * The app's remote configuration (Firebase Remote Config), fetched once per process. A key the
 * remote config does not hold reads as the caller's default.
 */
public final class ConfigFetcher {
    private static ConfigFetcher instance;
    public FirebaseRemoteConfig remoteConfig;
    public boolean fetchStarted;
    public boolean fetchFailed;

    public static synchronized ConfigFetcher getInstance() {
        if (instance == null) {
            instance = new ConfigFetcher();
            try {
                // Any Throwable here is swallowed and leaves remoteConfig null. Every later read
                // then throws inside getString, which catches it and returns the default.
                instance.remoteConfig = FirebaseRemoteConfig.getInstance();
            } catch (Throwable ignored) {
            }
        }
        return instance;
    }

    public String getString(String key, String def) {
        try {
            String value = remoteConfig.getString(key);
            // Empty text counts as missing, because Remote Config returns "" for an unknown key;
            // so "" also gives def.
            return TextUtils.isEmpty(value) ? def : value;
        } catch (Throwable e) {
            return def;
        }
    }

    public boolean getBoolean(String key, boolean def) {
        String value = getString(key, null);
        // Any non-null text other than "true" (in any case) parses as false, so "yes" gives false,
        // not def.
        return value == null ? def : Boolean.parseBoolean(value);
    }

    public long getLong(long def, String key) {
        // The argument order is default first, then key; text that is missing or unparseable is
        // left to parseLongOrDefault.
        return ViewFinder.parseLongOrDefault(def, getString(key, null));
    }
}
