/*
 * Single-argument boolean test over an untyped item.
 */
package unnamed;

/**
 * Tells whether an item passes.
 */
public interface ItemPredicate {
    boolean test(Object item);
}
