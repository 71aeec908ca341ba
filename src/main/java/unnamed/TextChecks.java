/*
 * isEmpty treats null and zero-length text alike as empty.
 */
package unnamed;

/**
 * The empty-text check.
 */
public final class TextChecks {
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
