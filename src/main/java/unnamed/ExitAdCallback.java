/*
 * Ties an exit dialog to its activity. getAdLayout finds the ad container in the dialog, and
 * onAdShown expands the sheet once an ad shows, but only when the sheet is a bottom sheet.
 */
package unnamed;

import androidx.appcompat.app.ExitAdActivity;
import androidx.appcompat.mad.widget.FrameAdLayout;

import com.brimevo.remotecontrol.ui.MainActivity;

/**
 * The exit sheet that an exit ad goes into; bottom tells the sheet sits at the bottom, so it is
 * expanded again to fit an ad.
 */
public final class ExitAdCallback {
    public final MainActivity activity;
    public final boolean bottom;
    public final AlertDialogHolder dialog;

    public ExitAdCallback(MainActivity activity, boolean bottom, AlertDialogHolder dialog) {
        this.activity = activity;
        this.bottom = bottom;
        this.dialog = dialog;
    }

    public FrameAdLayout getAdLayout() {
        // Returns null when the dialog has no view with that id, and ExitAdLoadListener checks for
        // it.
        return (FrameAdLayout) dialog.findViewById(AdViewIds.ap_ad_layout);
    }

    public void onAdShown() {
        if (bottom) {
            ExitAdActivity.expandBottomSheet(dialog);
        }
    }
}
