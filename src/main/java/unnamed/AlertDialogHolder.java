/*
 * Bottom-sheet dialog that mirrors its cancelable setting in a public field and copies the sheet
 * behavior into a field on demand.
 */
package unnamed;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Material bottom-sheet dialog that exposes its sheet behavior.
 */
public class AlertDialogHolder extends BottomSheetDialog {
    public BottomSheetBehavior behavior;
    /**
     * Starts true like a dialog's default and is kept in sync only through setCancelable.
     */
    public boolean cancelable = true;
    public boolean closeOnTouchOutside = true;
    public boolean closeOnTouchOutsideSet;

    public AlertDialogHolder(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        this.cancelable = cancelable;
    }

    /**
     * Call before reading behavior, which stays null until then.
     */
    public final void ensureBehavior() {
        behavior = getBehavior();
    }
}
