/*
 * Abstract loader with a public pending flag that the code around it sets and clears.
 */
package unnamed;

import android.net.Uri;

/**
 * Loads a uri; pending is true while a load is queued.
 */
public abstract class UriLoader {
    public boolean pending;

    public abstract void load(Uri uri);
}
