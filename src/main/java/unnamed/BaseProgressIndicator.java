package unnamed;

import android.content.Context;
import android.widget.ProgressBar;

/**
 * A progress bar that is shown after a delay; e is that delay in milliseconds.
 */
public class BaseProgressIndicator extends ProgressBar {
    public static int m;
    public int e;

    public BaseProgressIndicator(Context context) {
        super(context);
    }
}
