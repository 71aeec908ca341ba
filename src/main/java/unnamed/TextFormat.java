/*
 * A non-instantiable holder of one formatting method that never throws on a mismatched argument
 * count.
 */
package unnamed;

/**
 * Lenient string formatting.
 */
public final class TextFormat {

    private TextFormat() {
    }

    /** Fills each %s of template with the next argument; arguments left over go in brackets. */
    public static String lenientFormat(String template, Object... args) {
        StringBuilder builder = new StringBuilder();
        int start = 0;
        int i = 0;
        while (i < args.length) {
            // Stops when the arguments run out or no %s remains; unused placeholders stay as
            // literal text.
            int at = template.indexOf("%s", start);
            if (at == -1) {
                break;
            }
            builder.append(template, start, at).append(args[i++]);
            start = at + 2;
        }
        builder.append(template, start, template.length());
        if (i < args.length) {
            // Example: template "a %s" with arguments 1, 2, 3 gives "a 1 [2, 3]"; a null argument
            // is appended as null.
            builder.append(" [").append(args[i++]);
            while (i < args.length) {
                builder.append(", ").append(args[i++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
