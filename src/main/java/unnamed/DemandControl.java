/*
 * Two calls a downstream makes upstream: request with a long count, and cancel.
 */
package unnamed;

/**
 * Lets a downstream ask for items or cancel.
 */
public interface DemandControl {
    void request(long n);

    void cancel();
}
