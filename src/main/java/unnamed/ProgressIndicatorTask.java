/*
 * Runnable that either shows a progress indicator or tries to hide it, depending on the action
 * code it was built with. Action 0 makes the indicator visible; any other value asks its current
 * drawable to change visibility and then hides the view if no drawable is still visible.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;


public final class ProgressIndicatorTask implements Runnable {

    public final int action;
    public final BaseProgressIndicator indicator;

    public ProgressIndicatorTask(BaseProgressIndicator indicator, int action) {
        this.action = action;
        this.indicator = indicator;
    }

    @Override
    public void run() {
        final BaseProgressIndicator indicator = this.indicator;
        switch (this.action) {
            case 0: {
                if (indicator.showDelay > 0) {
                    SystemClock.uptimeMillis();
                }
                indicator.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                // The current drawable is cast to IndicatorDrawable, so any other drawable type
                // throws ClassCastException here.
                IndicatorDrawable drawable = (IndicatorDrawable) indicator.getCurrentDrawable();
                drawable.changeVisibility(false, false, true);
                // A missing drawable counts as not visible. The view is hidden only when both the
                // progress and indeterminate drawables are absent or invisible; otherwise it stays
                // as it is.
                boolean shouldHide = (indicator.getProgressDrawable() == null || !indicator.getProgressDrawable().isVisible()) &&
                        (indicator.getIndeterminateDrawable() == null || !indicator.getIndeterminateDrawable().isVisible());
                if (shouldHide) {
                    // INVISIBLE rather than GONE keeps the indicator's layout space.
                    indicator.setVisibility(View.INVISIBLE);
                    break;
                }
                break;
            }
        }
    }
}
