package unnamed;

/**
 * Handles a database query.
 */
public interface QueryHandler {
}
