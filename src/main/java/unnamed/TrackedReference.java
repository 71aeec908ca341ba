package unnamed;

/**
 * A reference whose clearing is tracked.
 */
public interface TrackedReference {
}
