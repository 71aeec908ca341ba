package unnamed;

import android.util.Log;

public final class Logger2 {
    public static void info(String message) {
        Log.i("FIAM.Headless", message);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
