package unnamed;

/**
 * A node of a reactive chain.
 */
public interface SourceNode {
}
