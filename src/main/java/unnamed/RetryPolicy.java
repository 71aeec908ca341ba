package unnamed;

/**
 * Shared retry policy.
 */
public interface RetryPolicy {
}
