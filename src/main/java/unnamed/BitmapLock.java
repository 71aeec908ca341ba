/*
 * One static reentrant lock, so a thread already holding it can acquire it again without blocking.
 */
package unnamed;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Held while a drawable is drawn into a pooled bitmap.
 */
public final class BitmapLock {
    public static final Lock drawableLock = new ReentrantLock();
}
