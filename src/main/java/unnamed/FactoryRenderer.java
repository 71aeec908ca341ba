/*
 * A renderer that only carries its request, its callback and the factory that made it; all three
 * are fixed at construction.
 */
package unnamed;

/**
 * A renderer for one request, made by a factory.
 */
public final class FactoryRenderer implements Renderer {
    public final RenderRequest request;
    public final RenderCallback callback;
    public final RendererFactory factory;

    public FactoryRenderer(RenderRequest request, RenderCallback callback, RendererFactory factory) {
        this.request = request;
        this.callback = callback;
        this.factory = factory;
    }
}
