/*
 * Holds one shared empty char array and a checkState that performs no checks.
 */
package unnamed;

/**
 * Shared character tables.
 */
public final class CharArrayHolder {

    public static final char[] chars = new char[0];

    private CharArrayHolder() {
    }

    /** Has nothing to verify: state is always valid. */
    public static void checkState() {
    }
}
