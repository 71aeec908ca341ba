/*
 * Static helper that throws with the caller's message on null and otherwise returns the same
 * value, so it can be used inline.
 */
package unnamed;

/**
 * Null checks with a message.
 */
public final class ObjectChecks {
    private ObjectChecks() {
    }

    public static Object requireNonNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
