package unnamed;

/**
 * What is to be rendered.
 */
public interface RenderRequest {
}
