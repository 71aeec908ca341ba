/*
 * Holds a listener list and a static check of the log level.
 */
package androidx.fragment.app;

import android.util.Log;

import java.util.ArrayList;

/**
 * A fragment manager: n holds its listeners.
 */
public final class u {
    public final ArrayList<Object> n = new ArrayList<>();

    /** Whether FragmentManager logs at this level. */
    public static boolean L(int level) {
        // Uses the "FragmentManager" tag, so L(Log.DEBUG) is true only when that tag's log level
        // on the device lets DEBUG through.
        return Log.isLoggable("FragmentManager", level);
    }
}
