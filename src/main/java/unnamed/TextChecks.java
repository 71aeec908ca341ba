package unnamed;

/**
 * Hidden string table (unset entries) and the empty-text check.
 */
public final class TextChecks {
    public static final String[] VALUES = new String[0];

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
