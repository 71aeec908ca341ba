/*
 * Static helpers for choosing tracks: whether a renderer supports a format, how well format.c
 * matches a wanted language, and shared Ordering constants.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Comparator;

/**
 * Helpers of track selection: format support, languages and the orderings of format values.
 */
public final class TrackSelectionUtil {
    /**
     * QUALITY_ORDER and DEFAULT_ORDER are the same instances as VALUE_ORDERING and
     * FALLBACK_ORDERING, not copies. The fallback treats all values as equal.
     */
    public static final Ordering VALUE_ORDERING = new Ordering(Comparator.naturalOrder());
    public static final Ordering QUALITY_ORDER = VALUE_ORDERING;
    public static final Ordering FALLBACK_ORDERING = new Ordering((a, b) -> 0);
    public static final Ordering DEFAULT_ORDER = FALLBACK_ORDERING;

    private TrackSelectionUtil() {
    }

    /**
     * True if the renderer handles the format (support level 4), or exceeds its capabilities (3)
     * when that is allowed.
     */
    public static boolean isSupported(int formatSupport, boolean allowExceedsCapabilities) {
        // Only the low three bits hold the level, so higher flag bits are ignored.
        int support = formatSupport & 7;
        return support == 4 || (allowExceedsCapabilities && support == 3);
    }

    public static String normalizeLanguage(String language) {
        return TextUtils.isEmpty(language) || "und".equals(language) ? null : language;
    }

    /**
     * 4 for the same language tag, 3 when one tag starts with the other, 2 for the same main
     * language, 1 for an undetermined format language when allowed, else 0.
     */
    public static int getFormatLanguageScore(Format format, String language, boolean allowUndeterminedFormatLanguage) {
        // The exact match runs before normalising, so "und" against "und" still scores 4.
        if (!TextUtils.isEmpty(language) && language.equals(format.c)) {
            return 4;
        }
        language = normalizeLanguage(language);
        String formatLanguage = normalizeLanguage(format.c);
        if (formatLanguage == null || language == null) {
            // Example: language "en" with format.c null scores 1 when allowed, else 0.
            return allowUndeterminedFormatLanguage && formatLanguage == null ? 1 : 0;
        }
        // E.g. "en" against "en-US" scores 3; "en-GB" against "en-US" falls through and scores 2
        // on the shared "en".
        if (formatLanguage.startsWith(language) || language.startsWith(formatLanguage)) {
            return 3;
        }
        String formatMain = formatLanguage.split("-", 2)[0];
        String main = language.split("-", 2)[0];
        return formatMain.equals(main) ? 2 : 0;
    }
}
