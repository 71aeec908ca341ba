/*
 * Mutable slot for one value; it is null until assigned.
 */
package unnamed;

/**
 * Holds a value delivered later.
 */
public final class LazyValueHolder {
    public Object value;
}
