package unnamed;

/**
 * How an extended floating action button changes its size.
 */
public interface FabStrategy {
}
