package unnamed;

/**
 * Result of a config fetch.
 */
public final class FetchResult {
}
