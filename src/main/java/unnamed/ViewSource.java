package unnamed;

/**
 * A view that a StreamWriter can be built on.
 */
public interface ViewSource {
}
