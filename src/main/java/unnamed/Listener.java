package unnamed;

/**
 * A policy or event listener handed to a pipeline.
 */
public interface Listener {
}
