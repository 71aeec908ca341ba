package unnamed;

/**
 * Holds an action to run once.
 */
public final class RunnableHolder {
    /** Run at most once, then cleared. */
    public Runnable runnable;
}
