/*
 * Fills message arguments through String.format.
 */
package unnamed;

/**
 * Formats log messages.
 */
public final class LogFormat {

    private LogFormat() {
    }

    /** The message with its arguments filled in; without arguments the message as it is. */
    public static String format(String message, Object... args) {
        // Without arguments the message never reaches String.format, so a literal % in it doesn't
        // throw.
        return args == null || args.length == 0 ? message : String.format(message, args);
    }
}
