/*
 * Receives the period index, its id and the loaded MediaData.
 */
package unnamed;

/**
 * Hears completed loads.
 */
public interface CompletedListener {
    void onCompleted(int index, Object id, MediaData data);
}
