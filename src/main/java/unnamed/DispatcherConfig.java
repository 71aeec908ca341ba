package unnamed;

/**
 * Dispatcher settings.
 */
public final class DispatcherConfig {
    public static final int defaultDelay = 0;

    private DispatcherConfig() {
    }
}
