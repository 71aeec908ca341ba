package unnamed;

/**
 * A worker result: failed.
 */
public final class FailureResult {
}
