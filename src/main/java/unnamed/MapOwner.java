package unnamed;

/**
 * The multimap that a key set belongs to.
 */
public interface MapOwner {
}
