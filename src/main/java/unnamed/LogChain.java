/*
 * Logs a finished line through SdkUtils.logDebug and returns a fresh builder seeded with the next
 * text.
 */
package unnamed;

public final class LogChain {
    /**
     * Logs a finished line and starts the next one with the given text.
     */
    public static StringBuilder logAndStart(String line, Object[] args, String next) {
        SdkUtils.logDebug(line, args);
        return new StringBuilder(next);
    }
}
