package unnamed;

/**
 * A dispatcher that can run tasks after a delay.
 */
public interface DelayedTasks {
}
