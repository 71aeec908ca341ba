/*
 * Dismiss listener that unregisters the activity's install-state listener from its update manager.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.appcompat.app.InAppUpdateActivity;

/**
 * The update dialog is gone: the activity stops listening for install states, since the dialog
 * is offered once.
 */
public final class UpdateDismissListener implements DialogInterface.OnDismissListener {
    public final InAppUpdateActivity activity;

    public UpdateDismissListener(InAppUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Skipped when either the manager or the listener is null, for example when the dialog
        // closes before any listener was registered.
        if (activity.appUpdateManager != null && activity.updateListener != null) {
            activity.appUpdateManager.unregisterListener(activity.updateListener);
        }
    }
}
