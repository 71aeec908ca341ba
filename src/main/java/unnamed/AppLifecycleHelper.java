/*
 * isInForeground reads the process lifecycle state and treats STARTED or RESUMED as foreground;
 * any Throwable while reading it yields false instead of propagating.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * Tells whether the app's process is in the foreground (started).
 */
public final class AppLifecycleHelper {
    public static volatile AppLifecycleHelper instance;

    public boolean isInForeground() {
        try {
            return ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        } catch (Throwable e) {
            return false;
        }
    }
}
