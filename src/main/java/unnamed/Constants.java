/*
 * An uninstantiable holder of shared constants; codes is an empty array.
 */
package unnamed;

/**
 * Shared constant tables.
 */
public final class Constants {
    public static final int[] codes = new int[0];

    private Constants() {
    }

    /**
     * Default minimum fetch interval of Remote Config, in seconds (12 hours).
     */
    public static final long DEFAULT_FALLBACK = 43200L;
}
