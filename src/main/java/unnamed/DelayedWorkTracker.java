/*
 * Holds the collaborators a delayed-work component needs, the work scheduler, the runnable
 * scheduler and the launcher, plus an empty raw HashMap of runnables. No behavior is defined here
 * beyond construction.
 */
package unnamed;

import java.util.HashMap;

/**
 * A class that manages delayed work.
 */
public final class DelayedWorkTracker {

    public static final String TAG = LogFactory.tagFor("DelayedWorkTracker");

    public final RunnableScheduler runnableScheduler;
    public final HashMap runnables;
    public final WorkLauncher workLauncher;
    public final WorkScheduler workScheduler;

    public DelayedWorkTracker(WorkScheduler workScheduler, RunnableScheduler runnableScheduler, WorkLauncher workLauncher) {
        this.workScheduler = workScheduler;
        this.runnableScheduler = runnableScheduler;
        this.workLauncher = workLauncher;
        // The map starts empty for every new tracker. Nothing in this class reads or fills it.
        this.runnables = new HashMap();
    }
}
