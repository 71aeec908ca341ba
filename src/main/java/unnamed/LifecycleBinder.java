package unnamed;

/**
 * Binds itself to a lifecycle.
 */
public interface LifecycleBinder {
    void b(LifecycleSource source);
}
