package unnamed;

/**
 * A source that a resolve task yields.
 */
public interface ResolvedSource {
}
