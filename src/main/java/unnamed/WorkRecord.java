/*
 * A new record starts runnable and ENQUEUED; isRunnable only reports the runnable flag.
 */
package unnamed;

import androidx.work.WorkInfo;

/**
 * A unit of work: its id, worker name and state.
 */
public class WorkRecord {
    public String id;
    public String name;
    public boolean runnable = true;
    public WorkInfo.State state = WorkInfo.State.ENQUEUED;

    public boolean isRunnable() {
        return runnable;
    }
}
