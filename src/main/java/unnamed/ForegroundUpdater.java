/*
 * Bundles the state of one foreground update: the work record, the running worker, a context, the
 * notifier and a future for the result.
 */
package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;

/**
 * Updates the notification of a worker marked important.
 */
public class ForegroundUpdater {
    public static final String TAG = LogFactory.tagFor("WorkForegroundRunnable");
    public final ResultFuture future = new ResultFuture();
    public WorkRecord record;
    public FutureFactory notifier;
    public Context context;
    public ListenableWorker request;
}
