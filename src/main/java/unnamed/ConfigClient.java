/*
 * A single fetch call that takes a config id, request attributes and an etag, and returns a
 * ConfigRecord.
 */
package unnamed;

/**
 * Fetches a configuration; throws RequestThrottledException when the server throttles.
 */
public interface ConfigClient {
    ConfigRecord fetch(String configId, ConfigAttributes attributes, String etag) throws Exception;
}
