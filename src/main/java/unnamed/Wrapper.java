/*
 * Holds a single ContextSource, set once at construction and never reassigned.
 */
package unnamed;

/**
 * Wraps the source a pipeline reads from.
 */
public final class Wrapper {
    public final ContextSource source;

    public Wrapper(ContextSource source) {
        this.source = source;
    }
}
