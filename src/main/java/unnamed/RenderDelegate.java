package unnamed;

/**
 * Does the rendering for a renderer factory.
 */
public interface RenderDelegate {
}
