/*
 * Immutable pair of a state set and its animator; ranges is stored as given, so later changes to
 * that array show through.
 */
package unnamed;

import android.animation.ValueAnimator;

/**
 * An animator and the state set it runs for.
 */
public final class ValueAnimatorEntry {
    public final int[] ranges;
    public final ValueAnimator animator;

    public ValueAnimatorEntry(int[] ranges, ValueAnimator animator) {
        this.ranges = ranges;
        this.animator = animator;
    }
}
