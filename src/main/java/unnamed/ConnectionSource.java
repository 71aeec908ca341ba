package unnamed;

/**
 * Where a connection reads from.
 */
public interface ConnectionSource {
}
