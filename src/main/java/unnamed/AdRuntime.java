/*
 * Process-wide singleton holding a volatile active flag, so a change made on one thread is seen by
 * isActive on others.
 */
package unnamed;

/**
 * The ad layer's runtime monitor; while active, no house ad is preloaded.
 */
public final class AdRuntime {
    public static final AdRuntime monitor = new AdRuntime();
    public volatile boolean active;

    public boolean isActive() {
        return active;
    }
}
