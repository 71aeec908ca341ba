/*
 * Single action interface; implementers decide how the screen is shown.
 */
package unnamed;

/**
 * Opens the privacy screen.
 */
public interface PrivacyHandler {
    void showPrivacyActivity();
}
