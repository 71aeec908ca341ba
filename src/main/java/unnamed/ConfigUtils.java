/*
 * Static readers of string resources. Any failure, from an unknown id to unparseable text, gives
 * the caller's default.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Reads the ad configuration resources. A missing or unreadable resource gives the default.
 */
public final class ConfigUtils {
    public static String readString(Context context, int resId, String def) {
        try {
            // Catches any Throwable, such as Resources.NotFoundException for an unknown id.
            return context.getString(resId);
        } catch (Throwable e) {
            return def;
        }
    }

    /**
     * Only "true" and "false" (any case) count; anything else gives the default.
     */
    public static boolean readBoolean(Context context, int resId, boolean def) {
        String value = readString(context, resId, null);
        // equalsIgnoreCase on a null value is false, so a missing string falls through to def.
        if ("true".equalsIgnoreCase(value)) {
            return true;
        }
        if ("false".equalsIgnoreCase(value)) {
            return false;
        }
        return def;
    }

    public static int readNumber(Context context, int resId, int def) {
        try {
            // Null text throws on trim and non-numeric text throws NumberFormatException; both
            // give def. For example, " 42 " reads as 42.
            return Integer.parseInt(readString(context, resId, null).trim());
        } catch (Throwable e) {
            return def;
        }
    }

    public static boolean containsFormat(List<AdFormat> formats, AdFormat format) {
        // A null list counts as not containing the format.
        return formats != null && formats.contains(format);
    }
}
