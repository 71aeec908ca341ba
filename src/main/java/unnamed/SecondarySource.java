/*
 * Single-constant enum that gives one shared ResolvedSource.
 */
package unnamed;

/**
 * A resolved source; there is one.
 */
public enum SecondarySource implements ResolvedSource {
    INSTANCE
}
