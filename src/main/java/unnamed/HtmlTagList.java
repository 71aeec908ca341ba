/*
 * Static string helpers that accept null.
 */
package unnamed;

/**
 * Two string checks.
 */
public final class HtmlTagList {
    /**
     * True for null, empty or whitespace-only text.
     */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean equalsIgnoreCase(String a, String b) {
        // Two nulls compare equal; null against any non-null string gives false.
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }
}
