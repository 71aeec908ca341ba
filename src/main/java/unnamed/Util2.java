/*
 * Static helpers for null-safe equality, clamping, system locale tags and handler creation.
 */
package unnamed;

import android.os.Build;

public final class Util2 {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * value, kept within min..max.
     */
    public static long constrainValue(long value, long min, long max) {
        // Examples: (15, 0, 10) gives 10 and (-3, 0, 10) gives 0; when min exceeds max, the result
        // is min.
        return Math.max(min, Math.min(value, max));
    }

    /**
     * The languages of the system locales, in preference order.
     */
    public static String[] getSystemLanguageCodes() {
        android.os.LocaleList locales = android.os.LocaleList.getDefault();
        String[] codes = new String[locales.size()];
        for (int i = 0; i < codes.length; i++) {
            // Gives BCP 47 tags such as en-US, in the user's preference order.
            codes[i] = locales.get(i).toLanguageTag();
        }
        return codes;
    }

    /**
     * A handler on the current thread's looper, or the main looper when the thread has none.
     */
    public static android.os.Handler createHandler(android.os.Handler.Callback callback) {
        android.os.Looper looper = android.os.Looper.myLooper();
        // Without the fallback, the Handler constructor would throw on a thread that has no
        // looper.
        return new android.os.Handler(looper != null ? looper : android.os.Looper.getMainLooper(), callback);
    }
}
