package unnamed;

/**
 * A function of four arguments.
 */
public interface QuadFunction {
}
