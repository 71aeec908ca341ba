package unnamed;

/**
 * An entry found by name.
 */
public interface LookupEntry {
}
