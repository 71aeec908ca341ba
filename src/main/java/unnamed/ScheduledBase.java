package unnamed;

/**
 * Something that can be scheduled.
 */
public interface ScheduledBase {
}
