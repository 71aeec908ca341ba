/*
 * Makes a Renderer from a request, the query it answers, and a callback.
 */
package unnamed;

/**
 * Creates renderers.
 */
public interface RendererSource {
    Renderer createRenderer(RenderRequest request, RenderQuery query, RenderCallback callback);
}
