/*
 * Connects a database's invalidation tracking to a multi-instance invalidation service through a
 * bound-service connection. The constructor keeps the application context, creates the callback
 * stub, the service connection, two ClientTask runnables (ids 0 and 1) and a TableObserver over
 * every table name known to the tracker config. Binding happens last, so every field is assigned
 * before any connection callback can see this object. The service and clientVersion fields start
 * unset (null and 0), and initialized starts false.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.room.IMultiInstanceInvalidationService;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Binds to the multi-instance invalidation service for the given database name.
 */
public final class InvalidationClient {

    public int clientVersion;
    public final Executor executor;
    public final InvalidationTracker config;

    public final String name;
    public final ClientTask retryRunnable;
    public final ClientTask syncRunnable;
    public TableObserver tableObserver;
    public final Context appContext;
    public final InvalidationCallbackStub invalidationObserver;
    public final AtomicBoolean initialized;

    public IMultiInstanceInvalidationService service;

    public InvalidationClient(
            Context context, String name, Intent appIntent,
            InvalidationTracker invalidationTracker, Executor executor
    ) {
        this.name = name;
        this.config = invalidationTracker;
        this.executor = executor;
        // Binding through the application context keeps the connection from depending on the
        // lifetime of the context passed in.
        this.appContext = context.getApplicationContext();
        this.invalidationObserver = new InvalidationCallbackStub(this);
        this.initialized = new AtomicBoolean(false);
        InvalidationServiceConnection serviceConnection = new InvalidationServiceConnection(this);
        this.syncRunnable = new ClientTask(this, 0);
        this.retryRunnable = new ClientTask(this, 1);
        // The keys of tableIdLookup become the observed table names. Passing a String[0] makes
        // toArray return a String[], so the cast succeeds.
        String[] tableNames = (String[]) config.tableIdLookup.keySet().toArray(new String[0]);
        this.tableObserver = new TableObserver(this, tableNames);
        appContext.bindService(appIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }
}
