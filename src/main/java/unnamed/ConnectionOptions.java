package unnamed;

/**
 * The options a connection was opened with.
 */
public interface ConnectionOptions {
}
