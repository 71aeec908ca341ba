/*
 * Adds indexed access to ImmutableCollection; subclasses define get.
 */
package unnamed;

/**
 * An immutable list.
 */
public abstract class ImmutableList extends ImmutableCollection {
    public abstract Object get(int index);
}
