/*
 * Wraps a SharedPreferences. Writers synchronize on lock, so related preference updates do not
 * interleave.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * Remote Config metadata kept in preferences, changed under lock.
 */
public final class ConfigMetadata {
    public final Object lock = new Object();
    public final SharedPreferences prefs;

    public ConfigMetadata(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
