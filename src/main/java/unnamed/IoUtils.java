/*
 * Static stream helpers: a shared UTF-8 Charset and a close that never throws.
 */
package unnamed;

import java.io.Closeable;
import java.nio.charset.Charset;

/**
 * Stream helpers.
 */
public final class IoUtils {
    public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    private IoUtils() {
    }

    /** Closes, ignoring null and any error. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                // Throwable is caught, so even Errors raised by close are dropped.
                closeable.close();
            } catch (Throwable ignored) {
            }
        }
    }
}
