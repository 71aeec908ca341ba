/*
 * Two-argument test deciding whether two items are treated as equal.
 */
package unnamed;

/**
 * Tells whether two items count as the same.
 */
public interface ItemComparer {
    boolean test(Object first, Object second);
}
