package unnamed;

/**
 * Holds the interstitial controller of a view task.
 */
public final class ViewTaskHolder {
    /** The InterstitialAdController that loads the next ad. */
    public Object controller;
}
