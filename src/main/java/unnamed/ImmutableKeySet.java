package unnamed;

/**
 * An immutable key set.
 */
public abstract class ImmutableKeySet extends ImmutableCollection {
}
