/*
 * Compiled once and shared; it matches whole strings such as "1", "Yes" or "ON", but not "no" or "
 * yes".
 */
package unnamed;

/**
 * A shared key pattern.
 */
public final class PatternHolder {
    public static final java.util.regex.Pattern PATTERN = java.util.regex.Pattern.compile("^(1|true|t|yes|y|on)$", java.util.regex.Pattern.CASE_INSENSITIVE);

    private PatternHolder() {
    }
}
