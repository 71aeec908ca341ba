/*
 * Static helpers that join strings with a StringBuilder and add up ints in a loop.
 */
package unnamed;

/**
 * String joins used in messages and preference keys.
 */
public class StringFormatter {
    /**
     * A null part is appended as the text null; no parts gives an empty string.
     */
    public static String format(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String appendAll(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    /**
     * The total wraps around on int overflow without any error.
     */
    public static int sum(int... values) {
        int total = 0;
        for (int value : values) {
            total += value;
        }
        return total;
    }

    public static StringBuilder buildMessage(String first, long value, String second) {
        return new StringBuilder(first).append(value).append(second);
    }
}
