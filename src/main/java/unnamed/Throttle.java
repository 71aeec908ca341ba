/*
 * Mutable backoff record; callers set the attempt count, the next allowed time and the state
 * directly, with no checks.
 */
package unnamed;

/**
 * When the next fetch may go out: attempts so far, the time of the next attempt and the last
 * state (10 success, 20 failure, 30 throttled).
 */
public class Throttle {
    public int attempts;
    public long nextAttemptTime;
    public int state;
}
