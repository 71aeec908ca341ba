package unnamed;

/**
 * Owns a wrapped window manager.
 */
public final class WindowGuard {
}
