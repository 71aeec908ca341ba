package unnamed;

/**
 * Shared local storage service.
 */
public interface LocalStore {
}
