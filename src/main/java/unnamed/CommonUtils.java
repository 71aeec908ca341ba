/*
 * Static parameter checks and platform error tests.
 */
package unnamed;

/**
 * Parameter checks and platform error tests.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            // Throws only on null; the name is included in the message to point at the parameter.
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /**
     * Some Android versions throw an AssertionError from getsockname on a closed socket.
     */
    public static boolean isAndroidGetsocknameError(Throwable error) {
        // Needs both a cause and a non-null message, and only the message text is matched; any
        // other message gives false.
        return error.getCause() != null && error.getMessage() != null && error.getMessage().contains("getsockname failed");
    }
}
