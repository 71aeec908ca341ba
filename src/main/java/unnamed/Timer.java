package unnamed;

/**
 * Shared timer service.
 */
public interface Timer {
}
