package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs foreground updates of work on its task executor.
 */
public class WorkerWrapper implements FutureFactory {
    public Executor taskExecutor;
}
