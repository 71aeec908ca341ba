/*
 * Wraps the Play AppUpdateManager in a ComponentInstance; each call makes a new wrapper.
 */
package unnamed;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

/**
 * Creates the Play in-app update manager.
 */
public final class UpdateManagerFactory {
    public static ComponentInstance create(Context context) {
        return new ComponentInstance(AppUpdateManagerFactory.create(context));
    }
}
