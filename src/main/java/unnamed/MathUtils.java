/*
 * One linear blend step for interpolating values.
 */
package unnamed;

/**
 * Blending of values.
 */
public final class MathUtils {
    private MathUtils() {
    }

    /**
     * Moves from base by fraction of the distance from start to end.
     */
    public static float blend(float end, float start, float fraction, float base) {
        // Example: end 10, start 4, fraction 0.5 and base 1 give 1 + 6 × 0.5 = 4.
        return base + (end - start) * fraction;
    }
}
