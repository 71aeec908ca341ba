/*
 * Keeps tracked work records and their tracking jobs in two maps under the same keys, next to a
 * shared lock object, and builds the intent that starts the foreground service for a work item.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Tracks the constraints of foreground work: the records tracked and their tracking jobs, by key.
 */
public class IntentFactory {
    public WorkManagerHolder workManager;
    /**
     * Both maps are plain HashMaps with no locking of their own; this is the object held alongside
     * them for that.
     */
    public final Object lock = new Object();
    public final Map<Object, WorkRecord> trackedRecords = new HashMap<>();
    public final Map<Object, TrackingJob> constraintJobs = new HashMap<>();
    public Object constraintsTracker;
    public Object executor;

    /** The intent that starts the foreground service for a work item with its notification. */
    public static android.content.Intent createStartIntent(android.content.Context context, String workId, androidx.work.ForegroundInfo info) {
        // info supplies the notification, its id and the service type; a null info throws
        // NullPointerException before any intent is returned.
        android.content.Intent intent = new android.content.Intent(context, androidx.work.impl.foreground.SystemForegroundService.class);
        intent.setAction("ACTION_START_FOREGROUND");
        intent.putExtra("KEY_WORKSPEC_ID", workId);
        intent.putExtra("KEY_NOTIFICATION_ID", info.getNotificationId());
        intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.getForegroundServiceType());
        intent.putExtra("KEY_NOTIFICATION", info.getNotification());
        return intent;
    }
}
