package unnamed;

/**
 * Hidden string table (unset entries) and two string checks.
 */
public final class HtmlTagList {
    public static final String[] tags = new String[0];

    /**
     * True for null, empty or whitespace-only text.
     */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean equalsIgnoreCase(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }
}
