package unnamed;

/**
 * Holds the settings that DispatchTask kind 0 switches.
 */
public final class ConfigHolder {
    /** A SettingsState. */
    public Object settings;
}
