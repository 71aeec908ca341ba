package unnamed;

/**
 * A worker result: retry later.
 */
public final class RetryResult {
}
