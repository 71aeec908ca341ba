package unnamed;

import android.util.Log;

/**
 * Logging helpers of the TV cast SDK parts.
 */
public abstract class SdkUtils {
    public static final String TAG = "SdkUtils";
    public static boolean loggingEnabled;

    public static void logVerbose(String message) {
        if (loggingEnabled) {
            Log.v(TAG, message);
        }
    }

    public static void logDebug(String format, Object... args) {
        if (loggingEnabled) {
            Log.d(TAG, args.length == 0 ? format : String.format(format, args));
        }
    }

    public static void logError(String format, Object... args) {
        Log.e(TAG, args.length == 0 ? format : String.format(format, args));
    }

    public static void logException(Throwable e) {
        Log.e(TAG, Log.getStackTraceString(e));
    }

    public static void logWithCaller(int priority, String message) {
        Log.println(priority, TAG, message);
    }
}
