package unnamed;

/**
 * Animates an extended floating action button between sizes.
 */
public interface FabAnimator {
}
