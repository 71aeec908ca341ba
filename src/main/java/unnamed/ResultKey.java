package unnamed;

/**
 * The key of a result.
 */
public interface ResultKey {
}
