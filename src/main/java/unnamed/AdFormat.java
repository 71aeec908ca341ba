/*
 * Network tags passed through ad callbacks. isValid lets a caller tell a shown ad from NONE or a
 * missing value in a single check.
 */
package unnamed;

/**
 * The ad networks and formats of the ad layer. NONE means no ad was shown.
 */
public enum AdFormat {
    NONE, ADM, FAN, MAD, PANGLE;

    /**
     * Any network other than NONE is valid; null is not.
     */
    public static boolean isValid(AdFormat format) {
        return format != null && format != NONE;
    }
}
