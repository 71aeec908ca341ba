/*
 * A static wrapper over ContextCompat.checkSelfPermission that returns its grant result unchanged.
 * The private constructor prevents instances.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Compatibility helpers.
 */
public final class ColorCompat {

    private ColorCompat() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
