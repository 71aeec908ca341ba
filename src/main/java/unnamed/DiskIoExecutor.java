package unnamed;

/**
 * Runs work on the disk I/O thread.
 */
public interface DiskIoExecutor {
}
