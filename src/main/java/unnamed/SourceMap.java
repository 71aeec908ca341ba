/*
 * Subclasses expose their entries only through entrySet, as an ImmutableCollection.
 */
package unnamed;

/**
 * An immutable map whose entries can be walked.
 */
public abstract class SourceMap {
    public abstract ImmutableCollection entrySet();
}
