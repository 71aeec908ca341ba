/*
 * Cancellation contract; cancel accepts an untyped cause object.
 */
package unnamed;

/**
 * A job that can be cancelled.
 */
public interface JobHolder {
    void cancel(Object cause);
}
