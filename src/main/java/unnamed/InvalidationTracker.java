/*
 * Holds the state for table-change tracking: a lock, a pending-refresh flag, observers in a
 * SafeIterableMap, the database with its read-write lock and open helper, and a map from table
 * name to id.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.sqlite.db.SimpleSQLiteQuery;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Tracks which database tables changed and tells their observers.
 */
public final class InvalidationTracker {
    public final Object lock = new Object();
    /**
     * Atomic, so threads can set and test it without taking lock.
     */
    public final AtomicBoolean pendingRefresh = new AtomicBoolean();
    /**
     * SafeIterableMap lets entries be removed during iteration without
     * ConcurrentModificationException.
     */
    public final SafeIterableMap<Object, ObserverWrapper> observerMap = new SafeIterableMap<>();
    public Database database;
    public SqlStatement cleanupStatement;
    public ResourceFlags flags;
    public Closeable closeable;
    public boolean initialized;

    /** True once the tracking tables are set up. */
    public final boolean ensureInitialization() {
        // No setup happens here; it returns initialized as it stands, false until assigned.
        return initialized;
    }

    /** The tracked database. */
    public abstract static class Database {
        /**
         * One lock per database, created with it; readers may share it while a writer excludes
         * everyone.
         */
        public final ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock();

        public abstract Cursor query(SimpleSQLiteQuery query, CancellationSignal signal);

        public abstract OpenHelper getOpenHelper();
    }

    public interface OpenHelper {
        Transaction getWritableDatabase();
    }

    /**
     * Table ids by table name.
     */
    public final java.util.Map<String, Integer> tableIdLookup = new java.util.HashMap<>();
}
