/*
 * On dismiss, asks the input method manager to hide the soft keyboard for the window of the view
 * given at construction.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard of its view when the dialog goes away.
 */
public final class KeyboardHidingDismissListener implements DialogInterface.OnDismissListener {
    public final View view;
    public final int kind;

    public KeyboardHidingDismissListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // If the service is unavailable, nothing is hidden.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
