package unnamed;

/**
 * The left side of a pair.
 */
public class Left {
}
