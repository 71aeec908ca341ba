/*
 * Writes warnings to the Android log under the fixed tag FIAM.Headless.
 */
package unnamed;

import android.util.Log;

/**
 * Warnings of the in-app messaging cache.
 */
public final class LogUtils {
    private LogUtils() {
    }

    public static void warn(String message) {
        Log.w("FIAM.Headless", message);
    }
}
