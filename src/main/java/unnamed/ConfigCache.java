/*
 * Holds only the ConfigFileStorage given at construction.
 */
package unnamed;

/**
 * A config cache over its file storage.
 */
public final class ConfigCache {
    public final ConfigFileStorage storage;

    public ConfigCache(ConfigFileStorage storage) {
        this.storage = storage;
    }
}
