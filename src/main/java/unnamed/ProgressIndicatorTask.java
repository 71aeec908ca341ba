package unnamed;

import android.os.SystemClock;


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
        // Action 0 makes the indicator visible; any other value runs the hide path.
        switch (this.action) {
            case 0: {
                int i = BaseProgressIndicator.m;
                if (indicator.e > 0) {
                    SystemClock.uptimeMillis();
                }
                indicator.setVisibility(0);
                break;
            }
            default: {
                int i = BaseProgressIndicator.m;
                IndicatorDrawable drawable = (IndicatorDrawable) indicator.getCurrentDrawable();
                drawable.changeVisibility(false, false, true);
                // Hides only once neither drawable reports visible; a null drawable counts as not
                // visible.
                boolean shouldHide = (indicator.getProgressDrawable() == null || !indicator.getProgressDrawable().isVisible()) &&
                        (indicator.getIndeterminateDrawable() == null || !indicator.getIndeterminateDrawable().isVisible());
                if (shouldHide) {
                    indicator.setVisibility(4);
                    break;
                }
                break;
            }
        }
    }
}
