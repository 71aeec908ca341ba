package unnamed;

/**
 * The render delegate used when none is given.
 */
public final class DefaultRenderDelegate implements RenderDelegate {
}
