/*
 * Two separate counters per format, created once and never replaced, since the fields are final.
 */
package unnamed;

/**
 * Click and impression counts of one interstitial format.
 */
public final class TrackedAd {
    public final ClickCounter clicks = new ClickCounter();
    public final ClickCounter impressions = new ClickCounter();
}
