package unnamed;

/**
 * Provides the frame callbacks of a dispatcher.
 */
public interface DispatchProvider {
}
