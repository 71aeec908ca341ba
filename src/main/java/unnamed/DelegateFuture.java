package unnamed;

/**
 * The job that tracks the constraints of a delegated worker.
 */
public interface DelegateFuture extends JobHolder {
}
