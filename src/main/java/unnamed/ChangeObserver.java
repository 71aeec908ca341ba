package unnamed;

/**
 * Told about changes.
 */
public interface ChangeObserver {
}
