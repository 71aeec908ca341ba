/*
 * No thread switch: each task runs before execute returns, and its exceptions reach the caller.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor {
    /**
     * Runs each task on the calling thread.
     */
    public static final Executor executor = Runnable::run;
}
