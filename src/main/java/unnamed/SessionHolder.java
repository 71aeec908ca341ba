/*
 * Mutable pair of a timeline store and its session, both null until set.
 */
package unnamed;

/**
 * A timeline store and the session that follows it.
 */
public final class SessionHolder implements SessionSource {
    public Store store;
    public Session session;
}
