/*
 * Waits for the dialog's show callback and then hands the dialog to
 * ExitAdActivity.expandBottomSheet; nothing runs before the dialog is showing.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.appcompat.app.ExitAdActivity;

import com.brimevo.remotecontrol.ui.MainActivity;

/**
 * Expands the exit sheet once it shows.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final MainActivity activity;

    public DialogShowListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        ExitAdActivity.expandBottomSheet(dialog);
    }
}
