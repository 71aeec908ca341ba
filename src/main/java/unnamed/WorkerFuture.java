/*
 * A raw Future whose addListener runs the given listener on the given executor once the future is
 * done.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A future that runs listeners once done.
 */
public interface WorkerFuture extends Future {
    void addListener(Runnable listener, Executor executor);
}
