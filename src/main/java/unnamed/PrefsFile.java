/*
 * Builds the default preferences file name from the package name, so package a.b gives
 * "a.b_preferences".
 */
package unnamed;

import android.content.Context;

public final class PrefsFile {
    /**
     * The app's default preferences file.
     */
    public static String name(Context context) {
        return context.getPackageName() + "_preferences";
    }
}
