package unnamed;

/**
 * Starts work.
 */
public interface WorkLauncher {
}
