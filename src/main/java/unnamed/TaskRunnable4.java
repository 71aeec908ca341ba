package unnamed;

/**
 * A task of an event loop.
 */
public interface TaskRunnable4 extends Runnable {
}
