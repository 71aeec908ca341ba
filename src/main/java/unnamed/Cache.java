package unnamed;

/**
 * Shared cache service.
 */
public interface Cache {
}
