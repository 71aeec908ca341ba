/*
 * Records a permit count; this class does no counting or blocking itself.
 */
package unnamed;

/**
 * A limit of the given number of operations at once.
 */
public final class RateThrottle {
    public final int permits;

    public RateThrottle(int permits) {
        this.permits = permits;
    }
}
