/*
 * Success callback of the Play update-info request. It chooses between offering installation
 * through showUpdateDialog and starting a flexible download, and writes nothing itself.
 */
package unnamed;

import androidx.appcompat.app.InAppUpdateActivity;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;

/**
 * Answer of the update check: a downloaded update is offered for install, an available one is
 * downloaded in the background (flexible flow). Kind 0 answers for a manager that already
 * existed, kind 1 for a new one; both act the same.
 */
public final class UpdateInfoListener implements OnSuccessListener<AppUpdateInfo> {
    public final InAppUpdateActivity activity;
    public final int kind;

    public UpdateInfoListener(InAppUpdateActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        // Checked first, so an update that is already downloaded is offered for install instead of
        // being requested again.
        if (info.installStatus() == InstallStatus.DOWNLOADED) {
            activity.showUpdateDialog();
        } else if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) && activity.appUpdateManager != null) {
            try {
                // The result comes back to the activity under UPDATE_REQUEST_CODE. A failure to
                // launch the flow is swallowed, so no update starts and no error is shown.
                activity.appUpdateManager.manager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity,
                        InAppUpdateActivity.UPDATE_REQUEST_CODE);
            } catch (Throwable ignored) {
            }
        }
    }
}
