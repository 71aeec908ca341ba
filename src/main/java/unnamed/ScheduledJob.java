/*
 * Mutable holder of a job's WorkRecord spec, which is null until set.
 */
package unnamed;

/**
 * A scheduled worker and its work spec.
 */
public final class ScheduledJob {
    public WorkRecord spec;
}
