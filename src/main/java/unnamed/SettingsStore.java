package unnamed;

/**
 * Shared settings service.
 */
public interface SettingsStore {
}
