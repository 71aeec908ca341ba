package unnamed;

/**
 * A transition framework implementation.
 */
public interface TransitionImpl {
}
