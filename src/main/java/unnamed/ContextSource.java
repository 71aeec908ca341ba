package unnamed;

/**
 * A source of a pipeline's input.
 */
public interface ContextSource {
}
