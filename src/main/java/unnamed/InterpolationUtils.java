/*
 * Static, non-instantiable helpers for clamped range mapping and index interpolation, plus one
 * shared LinearInterpolator.
 */
package unnamed;

import android.view.animation.LinearInterpolator;

/**
 * Linear interpolation helpers.
 */
public final class InterpolationUtils {
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();

    private InterpolationUtils() {
    }

    /**
     * Maps value from [inputMin, inputMax] onto [outputMin, outputMax], clamped at both ends.
     */
    public static float mapRange(float outputMin, float outputMax, float inputMin, float inputMax, float value) {
        if (value <= inputMin) {
            return outputMin;
        }
        if (value >= inputMax) {
            return outputMax;
        }
        // Value 5 on input 0..10 maps onto output 100..200 as 150; equal input bounds never reach
        // here, since the first check returns outputMin.
        return outputMin + (outputMax - outputMin) * (value - inputMin) / (inputMax - inputMin);
    }

    public static int interpolateIndex(float progress, int start, int end) {
        // The cast truncates toward zero: progress 0.5 from 0 to 3 gives 1, not 2.
        return (int) (start + (end - start) * progress);
    }
}
