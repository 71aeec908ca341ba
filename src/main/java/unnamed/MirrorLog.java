/*
 * Formats with String.format before logging under one tag; a literal percent sign must be written
 * as %%, and a bad format throws.
 */
package unnamed;

import android.util.Log;

/**
 * The mirroring log; messages are format strings.
 */
public final class MirrorLog {
    private MirrorLog() {
    }

    public static void info(String format, Object... args) {
        Log.i("LGCAST", String.format(format, args));
    }

    public static void warn(String format, Object... args) {
        Log.w("LGCAST", String.format(format, args));
    }
}
