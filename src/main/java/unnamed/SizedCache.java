/*
 * LruCache capped by entry count: sizeOf is not overridden, so each entry counts as one.
 */
package unnamed;

import android.util.LruCache;

/**
 * Keeps at most a given number of entries, dropping the least recently used.
 */
public final class SizedCache extends LruCache {
    public SizedCache(int maxSize) {
        super(maxSize);
    }
}
