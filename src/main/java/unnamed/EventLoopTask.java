package unnamed;

/**
 * A task of an event loop.
 */
public interface EventLoopTask extends Runnable {
}
