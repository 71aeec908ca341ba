/*
 * Logging gated by AdConfig.adLog under one tag, plus string settings in the private
 * "ap_ads_config" SharedPreferences. Reads and writes swallow every throwable, so a bad context
 * yields the default or a silent no-op. Values are stored as strings and parsed on read.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.List;
import java.util.Map;

/**
 * Log output of the ad layer (only while AdConfig.adLog is set) and its stored settings, kept in
 * the "ap_ads_config" preferences.
 */
public final class AdLogger {
    private static final String TAG = "AdLayer";

    public static void log(String message) {
        if (AdConfig.adLog) {
            // String.valueOf turns a null message into "null" rather than throwing.
            Log.i(TAG, String.valueOf(message));
        }
    }

    public static void debug(String message) {
        if (AdConfig.adLog) {
            Log.d(TAG, String.valueOf(message));
        }
    }

    public static void warn(String message) {
        if (AdConfig.adLog) {
            Log.w(TAG, String.valueOf(message));
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("ap_ads_config", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String def) {
        try {
            // A non-string value stored under key makes getString throw ClassCastException, which
            // is caught here and yields def.
            return prefs(context).getString(key, def);
        } catch (Throwable e) {
            return def;
        }
    }

    public static boolean getBoolean(Context context, String key, boolean def) {
        String value = getString(context, key, null);
        // Boolean.parseBoolean is true only for "true" in any letter case: "TRUE" gives true,
        // while "1" or "yes" give false. A missing key gives def.
        return value == null ? def : Boolean.parseBoolean(value);
    }

    public static void saveString(Context context, String key, String value) {
        try {
            // apply writes in the background, so the call returns before the value reaches disk.
            prefs(context).edit().putString(key, value).apply();
        } catch (Throwable ignored) {
        }
    }

    /**
     * Stores the given keys of values; a key values lacks is removed.
     */
    public static void saveAll(Context context, Map<String, String> values, List<String> keys) {
        try {
            SharedPreferences.Editor editor = prefs(context).edit();
            // Only the listed keys are touched. For example, values {a=1, c=3} with keys [a, b]
            // stores a, removes b and ignores c. One apply commits the whole batch.
            for (String key : keys) {
                if (values.containsKey(key)) {
                    editor.putString(key, values.get(key));
                } else {
                    editor.remove(key);
                }
            }
            editor.apply();
        } catch (Throwable ignored) {
        }
    }

    /**
     * Logs a throwable that a task let escape.
     */
    public static void logUnhandled(String tag, Throwable error) {
        // Logs even when adLog is off, unlike log, debug and warn.
        android.util.Log.e(tag, "Unhandled exception in task", error);
    }

    /** Closes closeable after a block that ended with cause (null when it ended normally). */
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            // A close failure after a normal block is thrown, wrapped. After a failed block it is
            // attached to cause as suppressed, so cause remains the error that propagates.
            if (cause == null) {
                throw new RuntimeException(closeError);
            }
            cause.addSuppressed(closeError);
        }
    }

    /** The key of a unit of work: its id. */
    public static KeyInfo keyOf(WorkRecord record) {
        // Only id is copied into the new KeyInfo.
        KeyInfo key = new KeyInfo();
        key.id = record.id;
        return key;
    }

    /**
     * The id a work record is started under.
     */
    public static String toWorkId(WorkRecord record) {
        return record.id;
    }
}
