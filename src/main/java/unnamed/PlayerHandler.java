package unnamed;

/**
 * Delivers player messages on another thread.
 */
public class PlayerHandler {
}
