package unnamed;

/**
 * Dispatcher that runs work-manager tasks.
 */
public interface TaskDispatcher2 {
}
