package unnamed;

/**
 * Shared constant tables.
 */
public final class Constants {
    public static final int[] codes = new int[0];

    private Constants() {
    }
}
