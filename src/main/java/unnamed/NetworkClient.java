package unnamed;

/**
 * Shared network client.
 */
public interface NetworkClient {
}
