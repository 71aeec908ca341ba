package unnamed;

/**
 * Shared sign-in service.
 */
public interface AuthManager {
}
