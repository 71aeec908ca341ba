package unnamed;

/**
 * Marks a future that was cancelled.
 */
public final class FutureCancellation {
}
