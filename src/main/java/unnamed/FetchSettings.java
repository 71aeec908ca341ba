/*
 * Two mutable long fields set by callers; their units are not checked.
 */
package unnamed;

/**
 * Fetch timeout and minimum fetch interval, in seconds.
 */
public final class FetchSettings {
    public long ttl;
    public long fallback;
}
