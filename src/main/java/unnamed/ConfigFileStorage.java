/*
 * Pairs the Context with the key that names the config file; both are fixed at construction.
 */
package unnamed;

import android.content.Context;

/**
 * A file in the app's private files that configs are written to.
 */
public final class ConfigFileStorage {
    public final Context context;
    public final String key;

    public ConfigFileStorage(Context context, String key) {
        this.context = context;
        this.key = key;
    }
}
