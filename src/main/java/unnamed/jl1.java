package unnamed;

/**
 * An immutable value collection.
 */
public abstract class jl1 extends ImmutableCollection {
}
