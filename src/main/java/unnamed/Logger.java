package unnamed;

/**
 * Shared logger.
 */
public interface Logger {
}
