/*
 * Renderer source that builds a FactoryRenderer for each request, giving it the request, the
 * callback and this factory, which holds the delegate supplied at construction.
 */
package unnamed;

public final class RendererFactory implements RendererSource {
    public final RenderDelegate delegate;

    public RendererFactory(String appKey, DefaultRenderDelegate kitchen) {
        this.delegate = kitchen;
    }

    @Override
    public Renderer createRenderer(RenderRequest request, RenderQuery query, RenderCallback callback) {
        return new FactoryRenderer(request, callback, this);
    }
}
