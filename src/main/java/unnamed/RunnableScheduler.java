package unnamed;

/**
 * Schedules runnables after a delay.
 */
public interface RunnableScheduler {
}
