package unnamed;

/**
 * Shared analytics service.
 */
public interface Analytics {
}
