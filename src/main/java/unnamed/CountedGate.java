/*
 * Shares one lock object among its fields; signal sets signalled while holding that lock and wakes
 * every thread waiting on it.
 */
package unnamed;

/**
 * Lets a task run once a count of runs has been reached; failure keeps what went wrong.
 */
public class CountedGate {
    public final Object lock = new Object();
    public boolean closed;
    public long count;
    public Exception failure;
    public boolean signalled;

    public CountedGate(long count) {
        this.count = count;
    }

    public void signal() {
        synchronized (lock) {
            signalled = true;
            // notifyAll rather than notify, so every waiter re-checks signalled, not just one.
            lock.notifyAll();
        }
    }
}
