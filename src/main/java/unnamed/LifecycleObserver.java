/*
 * Adapter that forwards only ON_DESTROY to onDestroy.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Lifecycle observer that only cares about the owner's destruction.
 */
public interface LifecycleObserver extends LifecycleEventObserver {
    void onDestroy(LifecycleOwner owner);

    @Override
    default void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // Every other event, including ON_PAUSE and ON_STOP, reaches no method.
        if (event == Lifecycle.Event.ON_DESTROY) {
            onDestroy(owner);
        }
    }
}
