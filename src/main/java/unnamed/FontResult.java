/*
 * A mutable holder of the loader for a found font provider.
 */
package unnamed;

/**
 * A found emoji font provider and the loader that reads it.
 */
public final class FontResult {
    public FontRequestDispatcher loader;
}
