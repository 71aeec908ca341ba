/*
 * All three animation callbacks are empty, so start, repeat and end pass with no action taken.
 */
package unnamed;

import android.view.animation.Animation;

/**
 * Listener of the rating dialog's hint pulse; the pulse needs no follow-up.
 */
public final class DismissListener implements Animation.AnimationListener {
    public final Object target;
    public final int kind;

    public DismissListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
