package unnamed;

/**
 * An immutable value collection.
 */
public abstract class ImmutableValues extends ImmutableCollection {
}
