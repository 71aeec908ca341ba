/*
 * A plain View whose flag j starts true for every new instance; this class never changes it.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/**
 * An animation view; j tells whether loaded compositions are cached.
 */
public class LottieAnimationView extends View {
    public boolean j = true;

    public LottieAnimationView(Context context) {
        super(context);
    }
}
