package unnamed;

/**
 * Sizes of the native ad cache.
 */
public final class AdCacheConfig {
    public static int version = 1;
    public static int cacheSize = 1;
    public static int cacheLimit = 5;
    public static int value;
}
