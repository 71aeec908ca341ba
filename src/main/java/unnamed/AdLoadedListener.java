/*
 * AdLoader and AdManager call it once per load, with null or the error message.
 */
package unnamed;

/**
 * Told when an interstitial load ends: error is null on success.
 */
public interface AdLoadedListener {
    void onLoaded(String error);
}
