/*
 * Static guards: most forward to Kotlin's Intrinsics, checkArgument formats its own message, and
 * getOrThrow waits on a future without giving up on interrupts.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Argument and null checks: Kotlin's intrinsics, plus a formatted argument check.
 */
public final class Preconditions {

    private Preconditions() {
    }

    /**
     * Throws IllegalArgumentException with the formatted message when expression is false.
     */
    public static void checkArgument(boolean expression, String message, Object... args) {
        if (!expression) {
            // The message is formatted only on failure: checkArgument(false, "bad size %d", 3)
            // throws with "bad size 3".
            throw new IllegalArgumentException(String.format(message, args));
        }
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void checkNotNullWithMessage(Object value, String message) {
        // Makes the same call as the two-argument checkNotNull.
        Intrinsics.checkNotNull(value, message);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * The value of a finished future, waiting through interrupts; its failure arrives as
     * ExecutionException.
     */
    public static Object getOrThrow(java.util.concurrent.Future future) throws java.util.concurrent.ExecutionException {
        boolean interrupted = false;
        try {
            // Each interrupt is remembered and the wait retried, so the caller still gets the
            // value; a cancelled future throws CancellationException, which passes straight
            // through.
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                // The interrupt flag is restored once, after the value or an exception, so code
                // further up the stack still sees it.
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * A channel that holds up to capacity items.
     */
    public static java.util.concurrent.BlockingQueue createChannel(int capacity, int overflow, int flags) {
        // Capacity must be at least 1, otherwise ArrayBlockingQueue throws
        // IllegalArgumentException.
        return new java.util.concurrent.ArrayBlockingQueue(capacity);
    }
}
