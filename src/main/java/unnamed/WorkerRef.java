/*
 * A mutable reference whose target field points at a ServiceRunner.
 */
package unnamed;

/**
 * Refers to one running service worker.
 */
public final class WorkerRef {
    public ServiceRunner target;
}
