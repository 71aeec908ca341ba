/*
 * A shared holder reached through the static instance field; the nested interfaces chain from the
 * database to a work spec looked up by id.
 */
package unnamed;

import android.content.Context;

/**
 * The work manager: its database, constraint trackers and task executor.
 */
public final class WorkManagerHolder {
    public static WorkManagerHolder instance;
    public Database workDatabase;
    public TrackerSet trackers;
    /** A HandlerHolder. */
    public Object workTaskExecutor;

    /**
     * Returns whatever is in instance, which stays null until something assigns it.
     */
    public static WorkManagerHolder getInstance(Context context) {
        return instance;
    }

    public interface Database {
        WorkSpecDao workDao();
    }

    public interface WorkSpecDao {
        WorkSpec getWorkSpec(String id);
    }

    /** The runs in progress. */
    public ForegroundStore processor;
}
