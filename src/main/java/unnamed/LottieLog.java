/*
 * Sends the loader's warnings, with their throwable, to Android's warning log under one fixed tag.
 */
package unnamed;

import android.util.Log;

/**
 * Warnings of the animation loader.
 */
public final class LottieLog {
    private LottieLog() {
    }

    public static void warn(String message, Throwable error) {
        Log.w("LOTTIE", message, error);
    }
}
