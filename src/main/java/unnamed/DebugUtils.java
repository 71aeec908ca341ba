/*
 * Holds one static mutable flag, false until some code sets it.
 */
package unnamed;

public final class DebugUtils {
    /** Verbose service logging; off in this app. */
    public static boolean debug;
}
