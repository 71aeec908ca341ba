package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The runs in progress by work id; lock guards them.
 */
public class ForegroundStore {
    public final Object lock = new Object();
    public final Map<String, WorkerRun> runs = new HashMap<>();

    public WorkerRun find(String workId) {
        return runs.get(workId);
    }
}
