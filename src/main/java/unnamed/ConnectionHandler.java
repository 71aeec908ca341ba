/*
 * A single callback with no arguments, so it signals a change but not its outcome.
 */
package unnamed;

/**
 * Told when the Android TV connection opens or fails.
 */
public interface ConnectionHandler {
    void onConnectionChanged();
}
