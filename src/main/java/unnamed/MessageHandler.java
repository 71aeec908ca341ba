package unnamed;

/**
 * Shared message handler.
 */
public interface MessageHandler {
}
