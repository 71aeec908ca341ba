/*
 * Immutable, set once in the constructor. configuration, configId and etag are stored as Object,
 * although the constructor accepts only a ConfigSnapshot and Strings for them.
 */
package unnamed;

/**
 * A fetched configuration with its id, metadata and etag; modified is false when the server
 * reported no change.
 */
public class ConfigRecord {
    public final Object configuration;
    public final Object configId;
    public final Object metadata;
    public final Object etag;
    public final boolean modified;

    public ConfigRecord(ConfigSnapshot configuration, String configId, Object metadata, String etag, boolean modified) {
        this.configuration = configuration;
        this.configId = configId;
        this.metadata = metadata;
        this.etag = etag;
        this.modified = modified;
    }
}
