package unnamed;

/**
 * A shared lock.
 */
public final class LockObject {
}
