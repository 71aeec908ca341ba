/*
 * A base loader: subclasses load the font with a callback, using executor, which is set while
 * holding lock.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Loads the emoji font on its executor, which is set under lock.
 */
public abstract class FontRequestDispatcher {
    public final Object lock = new Object();
    public Executor executor;

    public abstract void load(InitLoadCallback callback);
}
