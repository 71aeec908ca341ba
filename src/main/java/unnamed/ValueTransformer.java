package unnamed;

/**
 * Transforms values.
 */
public interface ValueTransformer {
}
