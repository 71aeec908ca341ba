package unnamed;

/**
 * Shared preferences service.
 */
public interface PreferencesStore {
}
