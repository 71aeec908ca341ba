/*
 * A mutable holder of one container view group, null until set.
 */
package unnamed;

import android.view.ViewGroup;

/**
 * Holds the container that offers focus once its view is available.
 */
public final class FocusHost {
    public ViewGroup container;
}
