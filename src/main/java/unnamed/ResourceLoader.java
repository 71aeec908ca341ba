package unnamed;

/**
 * Loads resources.
 */
public interface ResourceLoader {
}
