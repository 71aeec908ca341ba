/*
 * One static int shared across the process; the private constructor keeps the class from being
 * instantiated.
 */
package unnamed;

/**
 * Flags used when an activity is restarted.
 */
public final class ActivityFlags {
    public static int flags;

    private ActivityFlags() {
    }
}
