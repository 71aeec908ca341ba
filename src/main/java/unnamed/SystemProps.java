package unnamed;

/**
 * Properties of the running system.
 */
public final class SystemProps {
    public static final int availableProcessors = Runtime.getRuntime().availableProcessors();

    private SystemProps() {
    }
}
