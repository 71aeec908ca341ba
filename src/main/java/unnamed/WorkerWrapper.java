/*
 * Records wraps a HashMap of work records keyed by id. find locks on the Records object and
 * returns null for an unknown id.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Runs foreground updates of work on its task executor; workRecords are the records by id.
 */
public class WorkerWrapper implements FutureFactory {
    public Executor taskExecutor;
    public final Records workRecords = new Records();
    public Object foregroundStore;

    /**
     * Work records by id.
     */
    public static class Records {
        public final Map<String, WorkRecord> records = new HashMap<>();

        public synchronized WorkRecord find(String id) {
            return records.get(id);
        }
    }
}
