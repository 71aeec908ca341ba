package unnamed;

/**
 * A signature algorithm identifier.
 */
public class AlgorithmId implements ItemCallback {
}
