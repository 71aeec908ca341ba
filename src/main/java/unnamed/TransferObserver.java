package unnamed;

/**
 * Told about data transfers.
 */
public interface TransferObserver {
}
