package unnamed;

/**
 * The node that owns a callback.
 */
public interface OwnerNode {
}
