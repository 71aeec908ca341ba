package unnamed;

/**
 * A set of table ids.
 */
public final class IntSet extends java.util.LinkedHashSet<Integer> {
}
