package unnamed;

/**
 * A handler found by the class it handles.
 */
public interface RegisteredHandler {
}
