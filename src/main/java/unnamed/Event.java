package unnamed;

/**
 * An event.
 */
public class Event {
}
