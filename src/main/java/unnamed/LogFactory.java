/*
 * A shared logger, created on the first get, that builds prefixed tags capped in length and passes
 * each call to android.util.Log only when minLevel allows it.
 */
package unnamed;

import android.util.Log;

/**
 * Library logger: builds tags and logs debug lines at or above its minimum level.
 */
public class LogFactory {
    public static final int MAX_TAG_LENGTH = 23;
    public static final String TAG_PREFIX = "WM-";
    public static volatile LogFactory instance;

    /**
     * Defaults to INFO, so debug lines are dropped while info, warn and error pass; set it to
     * DEBUG to see debug lines.
     */
    public int minLevel = Log.INFO;

    public static LogFactory get() {
        if (instance == null) {
            instance = new LogFactory();
        }
        return instance;
    }

    public static String tagFor(String name) {
        return createTag(name);
    }

    public static String createTag(String name) {
        String tag = TAG_PREFIX + name;
        // For example, WM- plus ConstraintTrackerFactory is 27 characters and is cut to
        // WM-ConstraintTrackerFac.
        return tag.length() > MAX_TAG_LENGTH ? tag.substring(0, MAX_TAG_LENGTH) : tag;
    }

    public void debug(String tag, String message) {
        if (minLevel <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }

    public void warn(String tag, String message) {
        if (minLevel <= Log.WARN) {
            Log.w(tag, message);
        }
    }

    public void error(String tag, String message, Throwable error) {
        if (minLevel <= Log.ERROR) {
            Log.e(tag, message, error);
        }
    }

    public void info(String tag, String message) {
        if (minLevel <= Log.INFO) {
            Log.i(tag, message);
        }
    }
}
