package unnamed;

/**
 * An event that knows how to deliver itself.
 */
public interface EventArgs extends Runnable {
}
