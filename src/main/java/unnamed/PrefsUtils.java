/*
 * Opens the preferences file named after the package itself, in private mode, and reads a stored
 * long from it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own preferences. KEYS holds the hidden preference names (no plain text here).
 */
public final class PrefsUtils {
    public static final String[] KEYS = {"", "", "", ""};

    public static SharedPreferences getPrefs(Context context) {
        // This is a different file from the "_preferences" one named by PrefsFile.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * The version code stored under KEYS[2]; 0 when none is stored.
     */
    public static long getStoredVersion(Context context) {
        // Any failure, such as a non-long value under that key, yields 0 instead of an exception.
        try {
            return getPrefs(context).getLong(KEYS[2], 0L);
        } catch (Throwable e) {
            return 0L;
        }
    }
}
