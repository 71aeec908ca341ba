package unnamed;

/**
 * Default flags of an acquisition manager.
 */
public final class ManagerDefaults {
    public static final int FLAGS = 0;

    private ManagerDefaults() {
    }
}
