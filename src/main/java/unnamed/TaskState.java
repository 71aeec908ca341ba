/*
 * Both flags are volatile, so writes are seen across threads without locking.
 */
package unnamed;

/**
 * Whether a scheduled task has finished or been cancelled.
 */
public class TaskState {
    public volatile boolean done;
    public volatile boolean cancelled;
}
