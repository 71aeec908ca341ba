package unnamed;

/**
 * The continuation that a suspended step resumes when it finishes.
 */
public interface ContinuationParent {
}
