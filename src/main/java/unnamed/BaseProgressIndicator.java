/*
 * Progress bar adding a mutable showDelay field, zero until set, which this class itself never
 * reads.
 */
package unnamed;

import android.content.Context;
import android.widget.ProgressBar;

/**
 * A progress bar that is shown after a delay of showDelay milliseconds.
 */
public class BaseProgressIndicator extends ProgressBar {
    public int showDelay;

    public BaseProgressIndicator(Context context) {
        super(context);
    }
}
