/*
 * An immutable pairing of a context and the name of a file within its private files.
 */
package unnamed;

import android.content.Context;

/**
 * A file in the app's private files that a cache is kept in.
 */
public final class FileCache {
    public final Context context;
    public final String fileName;

    public FileCache(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }
}
