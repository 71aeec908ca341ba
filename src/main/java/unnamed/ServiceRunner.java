/*
 * Base for a worker that belongs to a scope and must implement shutdown. SHUTDOWN_STATUS is the
 * shared status object for a forced shutdown, and Scope only holds a component reference.
 */
package unnamed;

/**
 * A running service worker that can be shut down.
 */
public abstract class ServiceRunner {
    /** The status handed to workers that are shut down. */
    public static final Object SHUTDOWN_STATUS = "Server shutdownNow invoked";
    public Scope scope;

    public abstract void shutdown(Object status);

    /** The scope a runner belongs to; component is the AppComponent that registers it. */
    public static final class Scope {
        public Object component;
    }
}
