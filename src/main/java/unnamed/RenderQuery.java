package unnamed;

/**
 * The query a render answers.
 */
public interface RenderQuery {
}
