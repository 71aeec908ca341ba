package unnamed;

/**
 * Runs work on the I/O threads.
 */
public interface IoTaskExecutor {
}
