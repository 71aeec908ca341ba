/*
 * Wraps one value so it can pass through a waiting queue unchanged.
 */
package unnamed;

/**
 * A response put on a waiting queue.
 */
public class QueuedResponse {
    public final Object value;

    public QueuedResponse(Object value) {
        this.value = value;
    }
}
