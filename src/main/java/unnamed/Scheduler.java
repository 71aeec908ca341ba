/*
 * checkState throws an IllegalStateException with no message when its condition is false; the
 * class has no instances.
 */
package unnamed;

/**
 * State checks.
 */
public final class Scheduler {
    private Scheduler() {
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
