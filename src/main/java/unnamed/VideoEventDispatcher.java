package unnamed;

/**
 * Delivers video renderer events to its listener.
 */
public final class VideoEventDispatcher {
    /** A VideoListener. */
    public Object listener;
}
