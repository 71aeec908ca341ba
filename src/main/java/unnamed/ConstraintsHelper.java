/*
 * Static helpers that hand out cancellable tracking jobs.
 */
package unnamed;

/**
 * Constraint tracking of workers.
 */
public final class ConstraintsHelper {

    private ConstraintsHelper() {
    }

    /** Tells worker about constraint changes of spec until the returned job is cancelled. */
    public static DelegateFuture trackWork(ConstraintTracker tracker, WorkSpec spec, TaskDispatcher2 dispatcher, Object worker) {
        // Only one worker is held per tracker. A second call replaces the first, and cancelling
        // either returned job clears whichever worker is set.
        tracker.worker = worker;
        // The returned job clears tracker.worker when cancelled, whatever the cause.
        return cause -> tracker.worker = null;
    }

    /** Starts tracking the constraints of record for listener. */
    public static TrackingJob listen(Object tracker, WorkRecord record, Object dispatcher, Object listener) {
        return new TrackingJob(record, listener);
    }
}
