package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Tracks the constraints of foreground work: the records tracked and their tracking jobs, by key.
 */
public class IntentFactory {
    public WorkManagerHolder workManager;
    public final Object lock = new Object();
    public final Map<Object, WorkRecord> trackedRecords = new HashMap<>();
    public final Map<Object, TrackingJob> constraintJobs = new HashMap<>();
    public Object constraintsTracker;
    public Object executor;
}
