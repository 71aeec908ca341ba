/*
 * A mutable holder for one load's outcome: either a value or the failure.
 */
package unnamed;

/**
 * A loaded value, or the exception that stopped it.
 */
public final class LottieResult {
    public Object value;
    public Throwable exception;
}
