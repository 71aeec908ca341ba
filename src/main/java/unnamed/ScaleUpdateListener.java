/*
 * On each animation frame, invalidates the decor view of the dialog's window so the scaling star
 * is redrawn. A dialog without a window is skipped.
 */
package unnamed;

import android.animation.ValueAnimator;

/**
 * Redraws the rating dialog's content while a star scales.
 */
public final class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final RateDialog dialog;

    public ScaleUpdateListener(RateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (dialog.getWindow() != null) {
            dialog.getWindow().getDecorView().invalidate();
        }
    }
}
