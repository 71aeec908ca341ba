/*
 * Single-constant enum giving one shared instance of this resolved source.
 */
package unnamed;

/**
 * A resolved source; there is one.
 */
public enum TertiarySource implements ResolvedSource {
    INSTANCE
}
