package unnamed;

/**
 * Encryption details of a codec input buffer.
 */
public interface CryptoInfo {
}
