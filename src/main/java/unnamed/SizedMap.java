/*
 * Abstract SourceMap that also keeps its entry count in a mutable field.
 */
package unnamed;

/**
 * An immutable map that knows its size.
 */
public abstract class SizedMap extends SourceMap {
    public int size;
}
