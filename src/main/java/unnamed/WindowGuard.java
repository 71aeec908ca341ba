package unnamed;

/**
 * Owns a wrapped window manager; STATE is its initial state.
 */
public final class WindowGuard {
    public static final int STATE = 0;
}
