package unnamed;

/**
 * An immutable key set.
 */
public abstract class cm1 extends ImmutableCollection {
}
