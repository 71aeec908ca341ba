/*
 * Mutable counters and flags for a process-wide lifecycle, reached through the static instance.
 */
package unnamed;

import androidx.lifecycle.LifecycleRegistry;

/**
 * The process lifecycle: counts of started and resumed activities and the events already sent.
 */
public final class LifecycleObserverState {
    public static LifecycleObserverState instance;
    public int startedCount;
    public int resumedCount;
    /**
     * Both flags start true, as if nothing has started or resumed yet.
     */
    public boolean paused = true;
    public boolean stopped = true;
    public LifecycleRegistry registry;
}
