/*
 * Three result hooks with no arguments, so callers learn only which outcome occurred.
 */
package unnamed;

/**
 * Outcome of SonyRemoteController.register: accepted, refused (a PIN is needed), or no answer.
 */
public interface SonyAuthCallback {
    void onAuthSuccess();

    void onAuthFailure();

    void onRequestError();
}
