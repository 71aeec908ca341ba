/*
 * Dialog button listener that tells the activity's Play update manager to finish installing a
 * downloaded update.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.appcompat.app.InAppUpdateActivity;

/**
 * "Apply" of the update dialog: installs the downloaded update (the app restarts).
 */
public final class UpdateApplyListener implements DialogInterface.OnClickListener {
    public final InAppUpdateActivity activity;

    public UpdateApplyListener(InAppUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // With no manager there is nothing to install, so the tap only closes the dialog.
        if (activity.appUpdateManager != null) {
            activity.appUpdateManager.manager.completeUpdate();
        }
    }
}
