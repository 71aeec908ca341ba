/*
 * Static helpers: the provider lookup always returns null, and format passes to String.format with
 * the default locale.
 */
package unnamed;

import android.content.Context;

/**
 * Font provider lookup and message formatting.
 */
public final class FontProviderHelper {

    private FontProviderHelper() {
    }

    /** The app bundles no emoji font provider, so there is none to find. */
    public static FontResult findProvider(Context context) {
        return null;
    }

    public static String format(String format, Object[] args) {
        return String.format(format, args);
    }
}
