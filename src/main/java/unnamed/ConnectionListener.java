/*
 * Two callbacks; onFailure carries the reason as plain text.
 */
package unnamed;

/**
 * Told when the Samsung remote channel opens, or why it could not.
 */
public interface ConnectionListener {
    void onConnected();

    void onFailure(String reason);
}
