package unnamed;

/**
 * Receives the size of a view once it is known.
 */
public interface SizeCallback {
}
