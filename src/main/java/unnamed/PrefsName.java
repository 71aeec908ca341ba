/*
 * Uses the same rule as PrefsFile, package name plus "_preferences", so the two must change
 * together.
 */
package unnamed;

import android.content.Context;

/**
 * Name of the default shared preferences of a context.
 */
public final class PrefsName {

    private PrefsName() {
    }

    public static String get(Context context) {
        return context.getPackageName() + "_preferences";
    }
}
