/*
 * Holds an activity's in-app update manager and listener and shows a single non-cancelable dialog
 * offering to apply an update. onDestroy unregisters the listener and drops both references.
 * showUpdateDialog uses updateDialogShown so the dialog appears at most once per activity
 * instance.
 */
package androidx.appcompat.app;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdStrings;
import unnamed.ComponentInstance;
import unnamed.UpdateApplyListener;
import unnamed.UpdateDismissListener;
import unnamed.UpdateStateListener;

public class InAppUpdateActivity extends AppCompatActivity
{
    public ComponentInstance appUpdateManager;
    public final AtomicBoolean updateDialogShown;
    public UpdateStateListener updateListener;
    public static final int UPDATE_REQUEST_CODE = 0;

    public InAppUpdateActivity() {
        this.updateDialogShown = new AtomicBoolean();
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistration errors are ignored so destruction always completes, and both fields are
        // nulled afterwards.
        if (this.appUpdateManager != null && this.updateListener != null) {
            try {
                this.appUpdateManager.unregisterListener(this.updateListener);
            }
            catch (Throwable t) {}
        }
        this.appUpdateManager = null;
        this.updateListener = null;
    }

    public final synchronized void showUpdateDialog() {
        if (this.updateDialogShown.getAndSet(true)) {
            return;
        }
        // The later button has no listener and only dismisses the dialog; applying and dismiss
        // handling happen in UpdateApplyListener and UpdateDismissListener.
        new WeakAlertDialog.Builder(this).setCancelable(false).setTitle(AdStrings.ap_label_app_update_title).setMessage(AdStrings.ap_label_app_update_msg).setNegativeButton(AdStrings.ap_label_app_update_later, null).setPositiveButton(AdStrings.ap_label_app_update_apply, new UpdateApplyListener(this)).setOnDismissListener(new UpdateDismissListener(this)).show();
    }
}
