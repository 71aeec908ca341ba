/*
 * Functional interface, usable as a lambda, that answers true or false for one untyped item.
 */
package unnamed;

/**
 * Tells whether an item passes.
 */
public interface PredicateFilter {
    boolean test(Object item);
}
