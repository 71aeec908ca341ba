/*
 * Holds one static lerp.
 */
package unnamed;

public final class InterpolationMath {
    /**
     * base moved by fraction of the way from start to end.
     */
    public static float lerp(float end, float start, float fraction, float base) {
        // With end 10, start 2, fraction 0.5 and base 1 it returns 5.
        return base + fraction * (end - start);
    }
}
