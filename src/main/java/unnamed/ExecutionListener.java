/*
 * Gets the work key and whether that work should be rescheduled.
 */
package unnamed;

/**
 * Told when a work item has run.
 */
public interface ExecutionListener {
    void onExecuted(KeyInfo key, boolean reschedule);
}
