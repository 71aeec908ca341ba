/*
 * Constant aliases for the androidx pause and stop events; the private constructor prevents
 * instances.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * Lifecycle events.
 */
public final class LifecycleEvent {
    public static final Lifecycle.Event ON_PAUSE = Lifecycle.Event.ON_PAUSE;
    public static final Lifecycle.Event ON_STOP = Lifecycle.Event.ON_STOP;

    private LifecycleEvent() {
    }
}
