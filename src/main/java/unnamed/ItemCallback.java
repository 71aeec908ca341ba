package unnamed;

/**
 * A callback kept in a list.
 */
public interface ItemCallback {
}
