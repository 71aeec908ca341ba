/*
 * A single call hands a work record to the scheduler implementation.
 */
package unnamed;

/**
 * Schedules work.
 */
public interface WorkScheduler {
    void schedule(WorkRecord record);
}
