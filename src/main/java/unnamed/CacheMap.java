package unnamed;

/**
 * Loaded compositions by cache key.
 */
public final class CacheMap {
    public static final java.util.HashMap cache = new java.util.HashMap();

    private CacheMap() {
    }
}
