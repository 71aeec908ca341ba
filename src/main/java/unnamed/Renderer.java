package unnamed;

/**
 * Renders one request.
 */
public interface Renderer {
}
