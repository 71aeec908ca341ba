/*
 * Wraps the Play Core AppUpdateManager. getUpdateInfo, registerListener and unregisterListener
 * forward straight to it. Pass the same listener object to unregisterListener that was given to
 * registerListener.
 */
package unnamed;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.tasks.Task;

/**
 * The Play in-app update manager as the activities hold it.
 */
public final class ComponentInstance {
    public final AppUpdateManager manager;

    public ComponentInstance(AppUpdateManager manager) {
        this.manager = manager;
    }

    /**
     * The update manager for this app's context; the link and attach data add nothing to it.
     */
    public ComponentInstance(AttachedComponentData linkData, AttachedComponentInfo attachData, Context context) {
        // Delegates to the single-argument constructor, so manager is set once and never replaced.
        this(AppUpdateManagerFactory.create(context));
    }

    public Task<AppUpdateInfo> getUpdateInfo() {
        // Returns the Task at once; the update info arrives later through the Task's listeners.
        return manager.getAppUpdateInfo();
    }

    public void registerListener(UpdateStateListener listener) {
        manager.registerListener(listener);
    }

    public void unregisterListener(UpdateStateListener listener) {
        manager.unregisterListener(listener);
    }
}
