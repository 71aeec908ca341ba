/*
 * Keeps work state in maps keyed by work id, with one shared lock object. Only startForeground
 * synchronizes on lock itself. find, getJob and removeJob touch their maps directly, so a caller
 * that needs them consistent with startForeground holds lock around them.
 */
package unnamed;

import androidx.work.ForegroundInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The runs in progress and scheduled jobs by work id, the listeners told when a job has run, and
 * the foreground info of work running in the foreground; lock guards them.
 */
public class ForegroundStore {
    public static final String TAG = LogFactory.tagFor("Processor");
    public final Object lock = new Object();
    public final Map<String, WorkerRun> runs = new HashMap<>();
    public final Map<String, Object> jobs = new HashMap<>();
    public final ArrayList<ExecutionListener> listeners = new ArrayList<>();
    public final Map<String, ForegroundInfo> foreground = new HashMap<>();

    public WorkerRun find(String workId) {
        return runs.get(workId);
    }

    public Object getJob(String workId) {
        return jobs.get(workId);
    }

    public void removeJob(String workId) {
        jobs.remove(workId);
    }

    public void startForeground(String workId, ForegroundInfo info) {
        synchronized (lock) {
            // A second call for the same work id replaces the earlier info.
            foreground.put(workId, info);
        }
    }
}
