/*
 * Single-constant enum, so the one resolved source is compared by identity.
 */
package unnamed;

/**
 * A resolved source; there is one.
 */
public enum SourceDefault implements ResolvedSource {
    INSTANCE
}
