/*
 * Generic supplier interface; whether get returns a new or a shared instance is up to the
 * implementer.
 */
package unnamed;

/**
 * Supplies an instance on demand.
 */
public interface Provider<T> {
    T get();
}
