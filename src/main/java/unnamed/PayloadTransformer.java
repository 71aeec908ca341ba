package unnamed;

/**
 * Turns an event payload into bytes.
 */
public interface PayloadTransformer {
}
