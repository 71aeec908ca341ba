/*
 * Static transition helpers with one shared, settable TransitionImpl.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

/**
 * Transition helpers.
 */
public final class TransitionHelper {
    public static TransitionImpl impl;

    private TransitionHelper() {
    }

    public static void setVisibility(int visibility, ArrayList views) {
        // Walks from last to first; every element must be a View, or the cast fails.
        for (int i = views.size() - 1; i >= 0; i--) {
            ((View) views.get(i)).setVisibility(visibility);
        }
    }
}
