/*
 * Two null guards that differ only in the NullPointerException message they build from the given
 * name.
 */
package unnamed;

public final class NullChecks {
    /**
     * Throws NullPointerException naming the value when it is null.
     */
    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            // For the name "socket" the message reads "socket == null".
            throw new NullPointerException(name + " == null");
        }
    }

    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
