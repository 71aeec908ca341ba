package unnamed;

/**
 * Shared session service.
 */
public interface SessionManager {
}
