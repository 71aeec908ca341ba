package unnamed;

/**
 * Sends transport events.
 */
public class EventSender {
}
