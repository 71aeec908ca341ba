/*
 * Non-instantiable holder of the standard US-ASCII charset constant, so callers need no lookup by
 * name.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The ASCII charset.
 */
public final class AsciiEncoding {
    public static final Charset Ascii = StandardCharsets.US_ASCII;

    private AsciiEncoding() {
    }
}
