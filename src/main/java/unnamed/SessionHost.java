/*
 * One-method interface; implementers run the given runnable on their UI thread.
 */
package unnamed;

/**
 * A screen that runs work on its UI thread.
 */
public interface SessionHost {
    void dispatch(Runnable runnable);
}
