/*
 * Value that holds the minimum retry count for a failed load, fixed at construction.
 */
package unnamed;

/**
 * How often a failed load is retried.
 */
public final class LoadErrorPolicy {
    public final int minRetryCount;

    public LoadErrorPolicy(int minRetryCount) {
        this.minRetryCount = minRetryCount;
    }
}
