/*
 * Singleton ResolvedSource with no state or behaviour; only its identity tells it apart from
 * NullSource.
 */
package unnamed;

/**
 * A resolved source; there is one.
 */
public enum PrimarySource implements ResolvedSource {
    INSTANCE
}
