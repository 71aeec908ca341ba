package unnamed;

/**
 * Parses a cached file.
 */
public interface CacheParser {
}
