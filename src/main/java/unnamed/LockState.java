package unnamed;

/**
 * The lock of a dispatcher's callback list.
 */
public final class LockState {
}
