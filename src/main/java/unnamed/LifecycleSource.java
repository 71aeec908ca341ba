package unnamed;

/**
 * A lifecycle that a LifecycleBinder binds to.
 */
public interface LifecycleSource {
}
