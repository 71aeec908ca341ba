/*
 * Singleton ResolvedSource with no state or behaviour of its own; it is told apart only by
 * identity.
 */
package unnamed;

/**
 * A resolved source; there is one.
 */
public enum NullSource implements ResolvedSource {
    INSTANCE
}
