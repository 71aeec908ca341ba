/*
 * Delivers an event by running it right away, on the calling thread.
 */
package unnamed;

public class EventDispatcher {
    public static void dispatch(EventArgs event) {
        event.run();
    }
}
