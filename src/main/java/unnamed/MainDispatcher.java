package unnamed;

/**
 * The dispatcher of the main thread.
 */
public interface MainDispatcher {
}
