/*
 * Subclasses implement onWorkFinished. Each run owns a fresh ResultFuture created with it, while
 * record, worker and result start null.
 */
package unnamed;

import androidx.work.ListenableWorker;

/**
 * One run of a worker: its record, the worker, the future of its result and the result.
 */
public abstract class WorkerRun {
    /**
     * The tag is built once, through LogFactory, when the class loads.
     */
    public static final String TAG = LogFactory.tagFor("WorkerWrapper");
    public final ResultFuture future = new ResultFuture();
    public WorkRecord record;
    public ListenableWorker worker;
    public WorkResult result;

    /**
     * Called once the run has ended, whatever its result.
     */
    public abstract void onWorkFinished();
}
