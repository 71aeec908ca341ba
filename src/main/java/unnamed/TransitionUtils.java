/*
 * Static helper that tags a view for a transition.
 */
package unnamed;

import android.view.View;

/**
 * Applies a transition to a view.
 */
public final class TransitionUtils {

    private TransitionUtils() {
    }

    /** Gives the view the transition's first name, so the transition can find it. */
    public static void apply(View view, Transition transition) {
        // An empty name list leaves the view's transition name untouched; only the first name is
        // ever used.
        if (transition.names.length > 0) {
            view.setTransitionName(transition.names[0]);
        }
    }
}
