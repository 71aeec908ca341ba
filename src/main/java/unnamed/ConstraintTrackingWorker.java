/*
 * An abstract worker base. Subclasses supply the input data, worker factory, context, id and
 * background executor, and the fields hold the run state that threads share.
 */
package unnamed;

import android.content.Context;

import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * Runs a delegate worker while its constraints are met: a holds the worker parameters, b the lock,
 * c whether constraints became unmet, d the result future and e the delegate.
 */
public abstract class ConstraintTrackingWorker {
    public Object a;
    /**
     * b is final, so every thread locks the same monitor.
     */
    public final Object b = new Object();
    /**
     * c is volatile, so a change written on one thread is seen by the thread running the delegate.
     */
    public volatile boolean c;
    public ResultFuture d;
    public WorkerDelegate e;

    public abstract InputData getInputData();

    public abstract WorkerFactory getWorkerFactory();

    public abstract Context getApplicationContext();

    public abstract UUID getId();

    public abstract Executor getBackgroundExecutor();

    public interface InputData {
        /** The string value of key, or null. */
        String b(String key);
    }

    public interface WorkerFactory {
        /** The worker of that class name, or null. */
        WorkerDelegate a(Context context, String className, Object parameters);
    }
}
