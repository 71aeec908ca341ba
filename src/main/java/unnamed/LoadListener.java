/*
 * Callback that receives a failed load's index, id and exception.
 */
package unnamed;

/**
 * Hears load errors.
 */
public interface LoadListener {
    void onLoadError(int index, Object id, Exception error);
}
