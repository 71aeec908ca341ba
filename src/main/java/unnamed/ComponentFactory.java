package unnamed;

/**
 * Makes components.
 */
public interface ComponentFactory {
}
