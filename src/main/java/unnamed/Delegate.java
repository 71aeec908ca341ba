package unnamed;

/**
 * What an outer reader hands payloads to.
 */
public interface Delegate {
}
