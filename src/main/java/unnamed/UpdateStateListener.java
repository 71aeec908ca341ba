/*
 * Install-state listener that shows the activity's update dialog when the flexible download
 * reaches DOWNLOADED.
 */
package unnamed;

import androidx.appcompat.app.InAppUpdateActivity;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

/**
 * Offers to apply the update once its download has finished.
 */
public final class UpdateStateListener implements InstallStateUpdatedListener {
    public final InAppUpdateActivity activity;

    public UpdateStateListener(InAppUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateUpdate(InstallState state) {
        // Other states, such as pending, downloading or failed, are ignored, so a download that
        // never finishes never shows the dialog.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            activity.showUpdateDialog();
        }
    }
}
