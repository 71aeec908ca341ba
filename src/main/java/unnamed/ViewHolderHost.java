/*
 * A mutable holder with public fields and no behaviour; callers set and read both fields directly.
 */
package unnamed;

/**
 * Holds an ad display job and the source of its ads.
 */
public final class ViewHolderHost {
    /** Copied onto the ad error listener before an ad is shown. */
    public Object source;
    public AdDisplayJob job;
}
