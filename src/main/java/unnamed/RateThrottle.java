package unnamed;

/**
 * Allows at most a given number of operations at once.
 */
public final class RateThrottle {
    public final int permits;
    public int inUse;

    public RateThrottle(int permits) {
        this.permits = permits;
    }

    public synchronized boolean tryAcquire() {
        if (inUse >= permits) {
            return false;
        }
        inUse++;
        return true;
    }

    public synchronized void release() {
        if (inUse > 0) {
            inUse--;
        }
    }
}
