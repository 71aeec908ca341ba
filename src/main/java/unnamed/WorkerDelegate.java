/*
 * Implementers start their work and return a future for its completion.
 */
package unnamed;

/**
 * The worker that does the delegated work.
 */
public interface WorkerDelegate {
    WorkerFuture startWork();
}
