/*
 * Eagerly created singleton with a static, eleven-slot string array whose entries start out null.
 */
package unnamed;

/**
 * The app-wide configuration object.
 */
public final class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();
    /** Hidden settings of the app's own server (no plain text here). */
    public static final String[] params = new String[11];

    public static AppConfig getInstance() {
        return INSTANCE;
    }
}
