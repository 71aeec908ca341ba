/*
 * One method that takes an argument and the continuation and returns an untyped result.
 */
package unnamed;

/**
 * Runs the suspending function again from the state kept in the continuation.
 */
public interface SuspendOwner {
    Object resume(Object argument, ContinuationBase continuation);
}
