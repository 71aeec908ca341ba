/*
 * Two-step result for full-screen ads. On a show failure, AdManager.show calls onError and then
 * onFinished(NONE).
 */
package unnamed;

/**
 * Ad callback: onError reports a failure, onFinished always follows with the format shown (NONE
 * when no ad was shown), so the caller's action runs either way.
 */
public interface AdListener {
    void onError(String error);

    void onFinished(AdFormat format);
}
