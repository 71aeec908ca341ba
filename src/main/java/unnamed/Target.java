package unnamed;

/**
 * Where events go.
 */
public interface Target {
}
