/*
 * Eager singleton exposing one background executor backed by a single thread, so tasks submitted
 * to it run one at a time in submission order.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The process's shared executors.
 */
public final class AppExecutors {
    private static final AppExecutors instance = new AppExecutors();
    public final Pool executors = new Pool();

    public static AppExecutors getInstance() {
        return instance;
    }

    public static final class Pool {
        public final Executor backgroundExecutor = Executors.newSingleThreadExecutor();
    }
}
