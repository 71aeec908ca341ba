/*
 * Pairs a work record with its listener. cancel only sets a flag, which is volatile so that a job
 * checking it from another thread sees the change.
 */
package unnamed;

/**
 * Tracks the constraints of one work record for a listener until cancelled.
 */
public final class TrackingJob {
    public final WorkRecord record;
    public final Object listener;
    public volatile boolean cancelled;

    public TrackingJob(WorkRecord record, Object listener) {
        this.record = record;
        this.listener = listener;
    }

    public void cancel() {
        cancelled = true;
    }
}
