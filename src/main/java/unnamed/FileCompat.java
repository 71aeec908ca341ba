/*
 * Returns the no-backup files directory through ContextCompat, which also covers older platform
 * versions.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.io.File;

public final class FileCompat {
    public static File getNoBackupFilesDir(Context context) {
        return ContextCompat.getNoBackupFilesDir(context);
    }
}
