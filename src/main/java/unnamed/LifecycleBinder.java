/*
 * Contract for objects that attach themselves to the LifecycleSource passed to bind.
 */
package unnamed;

/**
 * Binds itself to a lifecycle.
 */
public interface LifecycleBinder {
    void bind(LifecycleSource source);
}
