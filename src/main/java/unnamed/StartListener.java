package unnamed;

/**
 * Told when a scheduled action starts.
 */
public interface StartListener {
}
