package unnamed;

/**
 * Shared character tables.
 */
public final class CharArrayHolder {

    private CharArrayHolder() {
    }

    /** Has nothing to verify: state is always valid. */
    public static void checkState() {
    }
}
