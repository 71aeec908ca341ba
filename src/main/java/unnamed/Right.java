package unnamed;

/**
 * The right side of a pair.
 */
public class Right {
}
