package unnamed;

/**
 * The source of a session.
 */
public interface SessionSource {
}
