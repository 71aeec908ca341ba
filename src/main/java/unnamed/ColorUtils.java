/*
 * Stateless mask arithmetic for carousel items.
 */
package unnamed;

/**
 * Mask arithmetic for carousel items.
 */
public final class ColorUtils {
    private ColorUtils() {
    }

    /**
     * The share of an item of full size that a mask hides when the item shows maskedSize.
     */
    public static float computeMask(float maskedSize, float fullSize, float margins) {
        // Example: maskedSize 60, fullSize 110 and margins 10 give 1 - 50/100 = 0.5. Equal sizes
        // give 0.
        return 1f - (maskedSize - margins) / (fullSize - margins);
    }
}
