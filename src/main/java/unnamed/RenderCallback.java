package unnamed;

/**
 * Told about a render.
 */
public interface RenderCallback {
}
