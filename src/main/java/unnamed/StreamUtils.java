/*
 * Static helpers: closeQuietly delegates to IoUtils, trim cuts a Path in place using PathMeasure,
 * and errorLog is one ErrorLog shared by every caller.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

/**
 * Path helpers, and the shared error log.
 */
public final class StreamUtils {
    public static final ErrorLog errorLog = new ErrorLog();

    private StreamUtils() {
    }

    /** Closes, ignoring null and any error. */
    public static void closeQuietly(java.io.Closeable closeable) {
        IoUtils.closeQuietly(closeable);
    }

    /**
     * Keeps only the part of the path between start and end (fractions of its length), both
     * moved by offset and wrapped around the end.
     */
    public static void trim(Path path, float start, float end, float offset) {
        PathMeasure measure = new PathMeasure(path, false);
        float length = measure.getLength();
        // There is nothing to cut on an empty path, or when start and end are a full length apart
        // within 0.01, so the path is left whole.
        if (length == 0f || Math.abs(end - start - 1f) < .01f) {
            return;
        }
        // The double modulo keeps negative values in range. For example, start 0.2 with offset
        // -0.5 gives -0.3 % 1 = -0.3, plus 1 = 0.7, so from is 70% of the length.
        float from = ((start + offset) % 1f + 1f) % 1f * length;
        float to = ((end + offset) % 1f + 1f) % 1f * length;
        Path trimmed = new Path();
        if (from <= to) {
            measure.getSegment(from, to, trimmed, true);
        } else {
            // When the window wraps past the end, two segments are appended: from up to the end,
            // then the start up to to.
            measure.getSegment(from, length, trimmed, true);
            measure.getSegment(0f, to, trimmed, true);
        }
        path.set(trimmed);
    }
}
