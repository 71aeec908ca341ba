/*
 * Immutable pairing of the init callback with the thread pool used while loading; both are fixed
 * at construction.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Passes the load result to the init callback; the executor is shut down once loading ends.
 */
public final class InitLoadCallback {
    public final InitCallback callback;
    public final ThreadPoolExecutor executor;

    public InitLoadCallback(InitCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }
}
