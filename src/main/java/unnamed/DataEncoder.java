package unnamed;

/**
 * Encodes data.
 */
public interface DataEncoder {
}
