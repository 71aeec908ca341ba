package unnamed;

/**
 * The input of a spec.
 */
public interface Input {
}
