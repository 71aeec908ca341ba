package unnamed;

/**
 * Why a mirroring connection failed.
 */
public final class ConnectionError {
}
